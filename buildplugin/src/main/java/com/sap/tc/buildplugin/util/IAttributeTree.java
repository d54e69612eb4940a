package com.sap.tc.buildplugin.util;

import java.util.List;
import java.util.Set;
import java.util.SortedSet;

/**
 * A tree of string keys, kept in key order; a key without children is a leaf.
 */
public interface IAttributeTree {

	/**
	 * A sequence of keys leading from the root of a tree down to a node.
	 */
	interface Path extends Comparable<Path>, Iterable<String> {
		List<String> elements();
	}

	boolean contains(IAttributeTree tree);

	boolean contains(String attributes);

	IAttributeTree get(String path);

	IAttributeTree get(Path path);

	IAttributeTree getChild(String key);

	boolean hasElement(String key);

	boolean containsPath(Path path);

	Set<String> getRootElements();

	SortedSet<Path> paths();

	IAttributeTree[] split();

	IAttributeTree copy();

	IAttributeTree[] recursiveSplit();

	String getSingleAttribute(String path);

	boolean isEmpty();
}
