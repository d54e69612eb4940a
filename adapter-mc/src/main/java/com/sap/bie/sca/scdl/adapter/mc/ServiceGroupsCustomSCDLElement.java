/*
 * Builds an empty serviceGroups element in the sapconfig system config namespace; the constructor
 * adds no attributes or children.
 */
package com.sap.bie.sca.scdl.adapter.mc;

import com.sap.bie.sca.scdl.adapter.impl.CustomScdlElement;

import javax.xml.namespace.QName;

public class ServiceGroupsCustomSCDLElement extends CustomScdlElement {

	public ServiceGroupsCustomSCDLElement() {
		super(new QName("http://www.sap.com/webas/2007/03/esoa/config/system",
				"serviceGroups", "sapconfig"));
	}

}
