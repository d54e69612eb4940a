/*
 * Immutable holder of an attribute's QName value; the constructor stores it as given, null
 * included, and getValue returns it unchanged.
 */
package com.sap.bie.sca.scdl.adapter.impl;

import com.sap.bie.sca.scdl.adapter.IAttributeValue;

import javax.xml.namespace.QName;

public class AttributeValue implements IAttributeValue {
	private final QName value;

	public AttributeValue(QName value) {
		this.value = value;
	}

	public QName getValue() {
		return value;
	}
}
