/*
 * Immutable pair of an attribute's qualified name and its value object; both are stored as passed,
 * without null checks.
 */
package com.sap.bie.sca.scdl.adapter.impl;

import com.sap.bie.sca.scdl.adapter.IAttributeValue;
import com.sap.bie.sca.scdl.adapter.ICustomScdlAttribute;

import javax.xml.namespace.QName;

public class CustomScdlAttribute implements ICustomScdlAttribute {
	private final QName name;
	private final IAttributeValue value;

	public CustomScdlAttribute(QName name, IAttributeValue value) {
		this.name = name;
		this.value = value;
	}

	public QName getName() {
		return name;
	}

	public IAttributeValue getValue() {
		return value;
	}
}
