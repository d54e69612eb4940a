package com.sap.tc.buildplugin.pp;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

/**
 * A node of a resource tree: a file or a container of further resources.
 */
public interface IResource {

	String getName();

	/**
	 * @return the parent, or <code>null</code> for the root.
	 */
	IResource getParent();

	/**
	 * @return the names from below the root down to this resource, joined by '/'.
	 */
	String getRelativePath();

	long getSize();

	long getLastModified();

	boolean isContainer();

	Iterator<IResource> children();

	/**
	 * @return the data of a file, or <code>null</code> for a container.
	 */
	InputStream getInputStream() throws IOException;

	/**
	 * Releases the references this resource holds.
	 */
	void dispose();
}
