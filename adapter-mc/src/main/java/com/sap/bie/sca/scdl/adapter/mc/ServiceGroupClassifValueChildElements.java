package com.sap.bie.sca.scdl.adapter.mc;

import com.sap.bie.sca.scdl.adapter.impl.CustomScdlElement;

import javax.xml.namespace.QName;

/**
 * A child of sapconfig:value that carries its text value.
 */
public class ServiceGroupClassifValueChildElements extends CustomScdlElement {
	private final String value;

	public ServiceGroupClassifValueChildElements(QName name, String value) {
		super(name);
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
