package com.sap.tc.buildplugin.pp.util;

import com.sap.tc.buildplugin.pp.IResource;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class MemoryResource extends AbstractResource {
	private final String name; // file name
	private transient Map<String, IResource> children; // resource (folder or file); keyed by file name to sort the children.
	private boolean container; // container.
	private byte[] data;
	private long lastModified; // modification time.

	public MemoryResource(String name) {
		this.name = name;
		updateLastModified();
	}

	/**
	 * Registers with the parent at once, which also bumps the parent's modification time. A
	 * sibling with the same name replaces the earlier one in the parent.
	 */
	public MemoryResource(MemoryResource parent, String name) {
		super(parent);
		this.name = name;
		updateLastModified();
		parent.addChild(this);
	}

	/* (non-Javadoc)
	 * @see com.sap.tc.buildplugin.pp.IResource#getName()
	 */
	public String getName() {
		return name;
	}

	/* (non-Javadoc)
	 * @see com.sap.tc.buildplugin.pp.IResource#getSize()
	 */
	public long getSize() {
		// A file without data reports size 0.
		if (data == null) {
			return 0;
		}
		return data.length;
	}

	/* (non-Javadoc)
	 * @see com.sap.tc.buildplugin.pp.IResource#getLastModified()
	 */
	public long getLastModified() {
		return lastModified;
	}

	/**
	 * @return <code>true</code> if this is a container.
	 */
	public boolean isContainer() {
		return container;
	}

	public void setContainer(boolean container) {
		this.container = container;
	}

	/**
	 * Adds a child; called in {@link MemoryResource#MemoryResource(MemoryResource,
	 * String)}.
	 * <p>
	 *
	 * @param child - child resource.
	 */
	void addChild(IResource child) {
		// The TreeMap keeps children sorted by name. Until the first child arrives, the map stays
		// null.
		if (children == null) {
			children = new TreeMap<String, IResource>();
		}
		children.put(child.getName(), child);
		updateLastModified();
	}

	/**
	 * Gets all children.
	 *
	 * @return an iterator.
	 */
	public Iterator<IResource> children() {
		// Children added to a resource stay hidden until setContainer(true) is called.
		if (isContainer() && children != null) {
			return Collections.unmodifiableCollection(children.values()).iterator();
		}
		return Collections.<IResource>emptyList().iterator();
	}

	/**
	 * Sets data.
	 *
	 * @param data the data.
	 */
	public void setData(byte[] data) {
		this.data = data;
		updateLastModified();
	}

	/**
	 * @return data for files, or <code>null</code> for containers.
	 */
	public InputStream getInputStream() throws IOException {
		if (!isContainer()) {
			// Files need setData called before reading, because the stream wraps the array as it
			// is.
			return new ByteArrayInputStream(data);
		}
		return null;
	}

	/**
	 * Only drops references. The children themselves are not disposed.
	 */
	public void dispose() {
		super.dispose();
		if (children != null) {
			children.clear();
			children = null;
		}
		data = null;
	}

	private void updateLastModified() {
		lastModified = System.currentTimeMillis();
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		return name;
	}
}
