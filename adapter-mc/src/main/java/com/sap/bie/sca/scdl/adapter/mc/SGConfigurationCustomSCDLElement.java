/*
 * Builds the service-group-configuration element in the system config namespace with prefix
 * sapconfig, and gives it one serviceGroup attribute naming a service group.
 */
package com.sap.bie.sca.scdl.adapter.mc;

import com.sap.bie.sca.scdl.adapter.impl.AttributeValue;
import com.sap.bie.sca.scdl.adapter.impl.CustomScdlAttribute;
import com.sap.bie.sca.scdl.adapter.impl.CustomScdlElement;

import javax.xml.namespace.QName;

public class SGConfigurationCustomSCDLElement extends CustomScdlElement {
	
	public SGConfigurationCustomSCDLElement(String srvGroupName) {
		super(new QName("http://www.sap.com/webas/2007/03/esoa/config/system",
				"service-group-configuration", "sapconfig"));
		// The group name becomes the local part of a QName with no namespace, so the attribute
		// value has no namespace or prefix.
		CustomScdlAttribute attr = new CustomScdlAttribute(new QName(
				"serviceGroup"), new AttributeValue(new QName(srvGroupName)));
		this.addAttribute(attr);
	}

}
