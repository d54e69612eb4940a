/*
 * Builds an empty localProvider element in the sapconfig system config namespace; the constructor
 * adds no attributes or children.
 */
package com.sap.bie.sca.scdl.adapter.mc;

import com.sap.bie.sca.scdl.adapter.impl.CustomScdlElement;

import javax.xml.namespace.QName;

public class SGConfigurationLocalProviderCustomSCDLElement extends
		CustomScdlElement {
	public SGConfigurationLocalProviderCustomSCDLElement() {
		super(new QName("http://www.sap.com/webas/2007/03/esoa/config/system",
				"localProvider", "sapconfig"));
	}

}
