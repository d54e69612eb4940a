/*
 * Mutable component part built step by step: attributes keep the order they are added in, and at
 * most one binding element is held at a time.
 */
package com.sap.bie.sca.scdl.adapter.impl;

import com.sap.bie.sca.scdl.adapter.ICustomScdlAttribute;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A named part of an SCDL component, such as a reference, with its attributes and binding.
 */
public class ComponentElement {
	private final String name;
	private final List<ICustomScdlAttribute> attributes = new ArrayList<ICustomScdlAttribute>();
	/**
	 * Null until setBinding is called; a later call replaces the earlier binding.
	 */
	private CustomScdlElement binding;

	public ComponentElement(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void addAttribute(ICustomScdlAttribute attribute) {
		attributes.add(attribute);
	}

	public List<ICustomScdlAttribute> getAttributes() {
		// A read-only view of the live list, so later additions show through it.
		return Collections.unmodifiableList(attributes);
	}

	public void setBinding(CustomScdlElement binding) {
		this.binding = binding;
	}

	public CustomScdlElement getBinding() {
		return binding;
	}
}
