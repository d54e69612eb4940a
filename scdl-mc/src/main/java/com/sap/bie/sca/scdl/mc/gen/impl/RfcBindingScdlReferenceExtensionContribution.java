/*
 * Customizes SCDL references for the RFC service reference type. It replaces the reference's
 * binding with one named in the RFC SCA namespace, using the lowercased RFC enum string as its
 * local part and "sapbindingrfc" as its prefix.
 */
package com.sap.bie.sca.scdl.mc.gen.impl;

import com.sap.bie.sca.scdl.gen.mc.IMcReferenceExtensionContribution;
import com.sap.bie.sca.scdl.gen.mc.IMcScdlReference;
import com.sap.bie.sca.scdl.mc.adapter.McBinding;
import com.sap.ide.es.config.mc.model.mc.servicereferences.ServiceReference;
import com.sap.ide.es.config.mc.model.mc.servicereferences.ServiceReferenceTypeEnum;
import com.sap.tc.buildplugin.api.IPluginBuildInfo;
import com.sap.tc.moin.repository.Connection;

import java.util.Locale;

import javax.xml.namespace.QName;

public class RfcBindingScdlReferenceExtensionContribution implements
		IMcReferenceExtensionContribution {

	public void applyCustomization(Connection conn, IPluginBuildInfo bi,
			ServiceReference sref, IMcScdlReference ref) {
		// Only ref is changed; conn, bi and sref are not read. Locale.ENGLISH keeps the
		// lowercasing fixed whatever the default locale is.
		ref.setBinding(new McBinding(
				new QName(
						"http://www.sap.com/xmlns/sapsca/rfc/1.0",
						ServiceReferenceTypeEnum.RFC.toString().toLowerCase(
								Locale.ENGLISH), "sapbindingrfc")));
	}

	/**
	 * Returns the enum string before lowercasing, unlike the binding's local part.
	 */
	public String getSupportedServiceReferenceType() {
		return ServiceReferenceTypeEnum.RFC.toString();
	}
}
