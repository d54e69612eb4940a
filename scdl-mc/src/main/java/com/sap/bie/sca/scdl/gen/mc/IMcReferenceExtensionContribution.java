package com.sap.bie.sca.scdl.gen.mc;

import com.sap.ide.es.config.mc.model.mc.servicereferences.ServiceReference;
import com.sap.tc.buildplugin.api.IPluginBuildInfo;
import com.sap.tc.moin.repository.Connection;

/**
 * Customizes the SCDL reference generated for a service reference of one type.
 */
public interface IMcReferenceExtensionContribution {

	void applyCustomization(Connection conn, IPluginBuildInfo bi, ServiceReference sref, IMcScdlReference ref);

	/**
	 * @return the service reference type this contribution serves.
	 */
	String getSupportedServiceReferenceType();
}
