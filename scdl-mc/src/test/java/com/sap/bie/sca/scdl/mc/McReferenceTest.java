/*
 * Checks the attributes a reference gets from the group and profile setters, and the binding the
 * RFC contribution sets on it.
 */
package com.sap.bie.sca.scdl.mc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import javax.xml.namespace.QName;

import org.junit.Test;

import com.sap.bie.sca.scdl.adapter.ICustomScdlAttribute;
import com.sap.bie.sca.scdl.mc.adapter.McReference;
import com.sap.bie.sca.scdl.mc.gen.impl.RfcBindingScdlReferenceExtensionContribution;

public class McReferenceTest {
	private static final String NS = "http://www.sap.com/webas/2007/03/esoa/config/system";

	@Test
	public void carriesGroupAndProfile() {
		McReference ref = new McReference("ref1");
		ref.setSrvGroupName("GROUP_A");
		ref.setAuthProfileName("PROFILE_B");
		// Attributes come back in the order the setters were called, group first and then profile.
		ICustomScdlAttribute group = ref.getAttributes().get(0);
		ICustomScdlAttribute profile = ref.getAttributes().get(1);
		assertEquals(new QName(NS, "serviceGroup"), group.getName());
		// The prefix is checked separately because QName equality ignores prefixes.
		assertEquals("sapconfig", group.getName().getPrefix());
		assertEquals(new QName("GROUP_A"), group.getValue().getValue());
		assertEquals(new QName(NS, "authenticationProfile"), profile.getName());
		assertEquals(new QName("PROFILE_B"), profile.getValue().getValue());
		// No binding exists until a contribution sets one.
		assertNull(ref.getBinding());
	}

	@Test
	public void rfcContributionSetsBinding() {
		RfcBindingScdlReferenceExtensionContribution contribution = new RfcBindingScdlReferenceExtensionContribution();
		McReference ref = new McReference("ref1");
		// The connection, build info and service reference are all passed as null, and only the
		// reference is expected to be used.
		contribution.applyCustomization(null, null, null, ref);
		QName binding = ref.getBinding().getName();
		assertEquals(new QName("http://www.sap.com/xmlns/sapsca/rfc/1.0", "rfc"), binding);
		assertEquals("sapbindingrfc", binding.getPrefix());
		assertEquals("RFC", contribution.getSupportedServiceReferenceType());
	}
}
