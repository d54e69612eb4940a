package com.sap.bie.sca.scdl.gen.mc;

import com.sap.bie.sca.scdl.adapter.impl.CustomScdlElement;

/**
 * An SCDL reference of a configuration model.
 */
public interface IMcScdlReference {

	void setSrvGroupName(String srvGroupName);

	void setAuthProfileName(String authProfileName);

	void setBinding(CustomScdlElement binding);
}
