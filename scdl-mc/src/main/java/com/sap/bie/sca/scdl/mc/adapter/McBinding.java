package com.sap.bie.sca.scdl.mc.adapter;

import com.sap.bie.sca.scdl.adapter.impl.CustomScdlElement;

import javax.xml.namespace.QName;

/**
 * The binding element of an SCDL reference.
 */
public class McBinding extends CustomScdlElement {

	public McBinding(QName name) {
		super(name);
	}
}
