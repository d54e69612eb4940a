/*
 * Builds a value element in the sapconfig system config namespace with three child elements,
 * namespace, name and code, which take the constructor's three strings in the order they are
 * passed.
 */
package com.sap.bie.sca.scdl.adapter.mc;

import com.sap.bie.sca.scdl.adapter.impl.CustomScdlElement;

import javax.xml.namespace.QName;

public class ServiceGroupClassifValueCustomSCDLElement extends
		CustomScdlElement {

	public ServiceGroupClassifValueCustomSCDLElement(String namespaceValue,
			String nameValue, String codeValue) {
		super(new QName("http://www.sap.com/webas/2007/03/esoa/config/system",
				"value", "sapconfig"));

		// Each child uses the parent's namespace URI and sapconfig prefix, with its own local name
		// and the matching argument.
		this.addChild(new ServiceGroupClassifValueChildElements(new QName(
				"http://www.sap.com/webas/2007/03/esoa/config/system",
				"namespace", "sapconfig"), namespaceValue));

		this.addChild(new ServiceGroupClassifValueChildElements(new QName(
				"http://www.sap.com/webas/2007/03/esoa/config/system", "name",
				"sapconfig"), nameValue));

		this
				.addChild(new ServiceGroupClassifValueChildElements(new QName(
						"http://www.sap.com/webas/2007/03/esoa/config/system",
						"code", "sapconfig"), codeValue));
	}

}
