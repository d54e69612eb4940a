/*
 * Records configuration names on an SCDL component reference as custom attributes. Each setter
 * wraps the given name as the value and adds an attribute in the same system-config namespace,
 * prefixed "sapconfig". The setters differ only in the attribute's local name: "serviceGroup" or
 * "authenticationProfile".
 */
package com.sap.bie.sca.scdl.mc.adapter;

import com.sap.bie.sca.scdl.adapter.IAttributeValue;
import com.sap.bie.sca.scdl.adapter.ICustomScdlAttribute;
import com.sap.bie.sca.scdl.adapter.impl.AttributeValue;
import com.sap.bie.sca.scdl.adapter.impl.ComponentElement;
import com.sap.bie.sca.scdl.adapter.impl.CustomScdlAttribute;
import com.sap.bie.sca.scdl.gen.mc.IMcScdlReference;

import javax.xml.namespace.QName;

public class McReference extends ComponentElement implements IMcScdlReference {

	public McReference(String name) {
		super(name);
	}

	public void setSrvGroupName(String srvGroupName) {
		// The name becomes only the local part of a QName with no namespace, so "G1" yields
		// QName("G1").
		IAttributeValue value = new AttributeValue(new QName(srvGroupName));
		ICustomScdlAttribute attribute = new CustomScdlAttribute(new QName(
						"http://www.sap.com/webas/2007/03/esoa/config/system",
						"serviceGroup", "sapconfig"), value);
		this.addAttribute(attribute);
	}

	public void setAuthProfileName(String authProfileName) {
		IAttributeValue value = new AttributeValue(new QName(authProfileName));
		ICustomScdlAttribute attribute = new CustomScdlAttribute(
				new QName(
						"http://www.sap.com/webas/2007/03/esoa/config/system",
						"authenticationProfile", "sapconfig"), value);
		this.addAttribute(attribute);
	}
}
