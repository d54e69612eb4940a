/*
 * Generic mutable node for building element trees of any depth: the qualified name is fixed, while
 * the attribute and child lists only grow through the two add methods.
 */
package com.sap.bie.sca.scdl.adapter.impl;

import com.sap.bie.sca.scdl.adapter.ICustomScdlAttribute;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * An SCDL element with a qualified name, attributes and child elements, kept in the order added.
 */
public class CustomScdlElement {
	private final QName name;
	private final List<ICustomScdlAttribute> attributes = new ArrayList<ICustomScdlAttribute>();
	private final List<CustomScdlElement> children = new ArrayList<CustomScdlElement>();

	public CustomScdlElement(QName name) {
		this.name = name;
	}

	public QName getName() {
		return name;
	}

	public void addAttribute(ICustomScdlAttribute attribute) {
		attributes.add(attribute);
	}

	public List<ICustomScdlAttribute> getAttributes() {
		// An unmodifiable live view, so new attributes must go through addAttribute; getChildren
		// works the same way for children.
		return Collections.unmodifiableList(attributes);
	}

	public void addChild(CustomScdlElement child) {
		children.add(child);
	}

	public List<CustomScdlElement> getChildren() {
		return Collections.unmodifiableList(children);
	}
}
