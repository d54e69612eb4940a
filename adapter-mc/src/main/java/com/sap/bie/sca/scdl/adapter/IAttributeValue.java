package com.sap.bie.sca.scdl.adapter;

import javax.xml.namespace.QName;

/**
 * The value of an SCDL attribute.
 */
public interface IAttributeValue {

	QName getValue();
}
