/*
 * Builds a service-groups tree by hand and checks the names, attributes, child order and
 * classification values it exposes.
 */
package com.sap.bie.sca.scdl.adapter.mc;

import static org.junit.Assert.assertEquals;

import javax.xml.namespace.QName;

import org.junit.Test;

import com.sap.bie.sca.scdl.adapter.ICustomScdlAttribute;
import com.sap.bie.sca.scdl.adapter.impl.CustomScdlElement;

public class ServiceGroupElementsTest {
	private static final String NS = "http://www.sap.com/webas/2007/03/esoa/config/system";

	@Test
	public void composesConfigurationTree() {
		ServiceGroupsCustomSCDLElement groups = new ServiceGroupsCustomSCDLElement();
		SGConfigurationCustomSCDLElement config = new SGConfigurationCustomSCDLElement("GROUP_A");
		config.addChild(new SGConfigurationLocalProviderCustomSCDLElement());
		config.addChild(new ServiceGroupClassifValueCustomSCDLElement("urn:ns", "Area", "42"));
		groups.addChild(config);

		assertEquals(new QName(NS, "serviceGroups"), groups.getName());
		CustomScdlElement group = groups.getChildren().get(0);
		assertEquals(new QName(NS, "service-group-configuration"), group.getName());
		// The group name is carried as an attribute whose value is a QName with no namespace.
		ICustomScdlAttribute attribute = group.getAttributes().get(0);
		assertEquals(new QName("serviceGroup"), attribute.getName());
		assertEquals(new QName("GROUP_A"), attribute.getValue().getValue());
		assertEquals(new QName(NS, "localProvider"), group.getChildren().get(0).getName());

		CustomScdlElement value = group.getChildren().get(1);
		// Checked on its own because QName equality compares only the namespace and the local
		// part, never the prefix.
		assertEquals("sapconfig", value.getName().getPrefix());
		// Joins each child as local=value plus a space; the three constructor arguments come back
		// as namespace, name and code children in that order, hence the trailing space in the
		// expected text.
		StringBuilder children = new StringBuilder();
		for (CustomScdlElement child : value.getChildren()) {
			children.append(child.getName().getLocalPart()).append('=')
					.append(((ServiceGroupClassifValueChildElements) child).getValue()).append(' ');
		}
		assertEquals("namespace=urn:ns name=Area code=42 ", children.toString());
	}

	/**
	 * A null group name must be rejected when the element is constructed.
	 */
	@Test(expected = IllegalArgumentException.class)
	public void groupNameIsRequired() {
		new SGConfigurationCustomSCDLElement(null);
	}
}
