/*
 * Base for resources linked to a parent: it keeps the parent given at construction and derives a
 * slash-separated path from the names of its ancestors, caching that path until dispose releases
 * both.
 */
package com.sap.tc.buildplugin.pp.util;

import com.sap.tc.buildplugin.pp.IResource;

import java.util.ArrayList;
import java.util.List;

abstract class AbstractResource implements IResource {
	private IResource parent;
	private transient String relativePath;

	/**
	 * C'tor for a resource without parent.
	 */
	protected AbstractResource() {
		this.parent = null;
	}

	protected AbstractResource(IResource parent) {
		this.parent = parent;
	}

	/* (non-Javadoc)
	 * @see com.sap.tc.buildplugin.pp.IResource#getParent()
	 */
	public final IResource getParent() {
		return parent;
	}

	/* (non-Javadoc)
	 * @see com.sap.tc.buildplugin.pp.IResource#getRelativePath()
	 */
	public String getRelativePath() {
		// Walks up to the root, collecting only the names of resources that have a parent, so the
		// root's own name is left out; root/"a"/"b.txt" gives "a/b.txt", and the root itself gives
		// an empty string.
		if (relativePath == null) {
			IResource resource = this;
			List<String> temp = new ArrayList<String>(20);
			int n = 0;
			do {
				IResource parent = resource.getParent();
				if (parent != null) {
					String name = resource.getName();
					n += name.length();
					n++;
					temp.add(name);
				}
				resource = parent;
			} while (resource != null);

			StringBuilder sb = new StringBuilder(n);
			int i = temp.size();
			while (i > 0) {
				--i;
				sb.append(temp.get(i));
				if (i > 0) {
					sb.append('/');
				}
			}

			relativePath = new String(sb);
		}
		return relativePath;
	}

	/**
	 * Releases the parent and the cached relative path.
	 */
	public void dispose() {
		this.parent = null;
		this.relativePath = null;
	}
}
