/*
 * Closed set of packer kinds keyed by a string id. Each constructor call registers its instance in
 * a static map, so fromString turns an id such as "zip" back into the shared instance and returns
 * null for unknown ids. Equality, hashing, ordering and toString use only the id.
 */
package com.sap.tc.buildplugin.pp.pack;

import java.util.HashMap;
import java.util.Map;

public class PackerType implements Comparable{

	/**
	 * Declared above the constants because static initializers run top to bottom and each
	 * constructor writes into this map.
	 */
	private static Map<String, PackerType> instances = new HashMap<String, PackerType>();

	public static final PackerType JAR = new PackerType("jar");
	public static final PackerType ZIP = new PackerType("zip");
	public static final PackerType FILESYSTEM = new PackerType("filesystem");
	private static final PackerType WAR = new PackerType("war");
	private static final PackerType SDA = new PackerType("sda");

	private final String id;

	private PackerType(String id) {
		this.id = id;
		instances.put(id, this);
	}

	public int hashCode() {
		return id.hashCode();
	}

	public boolean equals(Object obj) {
		if (obj instanceof PackerType) {
			PackerType that = (PackerType) obj;
			return id.equals(that.id);
		}
		return false;
	}

	public String toString() {
		return id;
	}

	/* (non-Javadoc)
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	public int compareTo(Object o) {
		if (o instanceof PackerType) {
			PackerType that = (PackerType) o;
			return this.id.compareTo(that.id);
		}
		throw new ClassCastException("Cannot compare PackerType to " + (o==null?"null":o.getClass().getName()));
	}

	public static PackerType fromString(String id) {
		return instances.get(id);
	}
}
