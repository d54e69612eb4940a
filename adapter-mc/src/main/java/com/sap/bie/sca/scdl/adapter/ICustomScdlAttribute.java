package com.sap.bie.sca.scdl.adapter;

import javax.xml.namespace.QName;

/**
 * An attribute of an SCDL element.
 */
public interface ICustomScdlAttribute {

	QName getName();

	IAttributeValue getValue();
}
