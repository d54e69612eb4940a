package com.sap.tc.buildplugin.util;

/**
 * An attribute tree that can be changed in place.
 */
public interface IModifiableAttributeTree extends IAttributeTree {

	/**
	 * @param o - null for an empty tree, an attribute string such as "a[b,c],d", or a Map
	 */
	static IModifiableAttributeTree create(Object o) {
		return new AttributeTree(o);
	}

	IAttributeTree unmodifiable();

	void clear();

	void add(String attrs);

	void add(CharSequence attrs);

	void addChild(String key, IAttributeTree child);

	void add(IAttributeTree attrs);

	void add(IAttributeTree.Path path, IAttributeTree attrs);

	void remove(IAttributeTree attributes);

	void cut(IAttributeTree attributes);

	void addPath(String... path);

	void addPath(String path);

	void addPath(IAttributeTree.Path p);

	void addPath(Iterable<String> list);

	IAttributeTree removePath(String path);

	IAttributeTree removePath(IAttributeTree.Path path);
}
