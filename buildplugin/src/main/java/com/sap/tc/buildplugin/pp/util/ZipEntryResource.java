package com.sap.tc.buildplugin.pp.util;

import com.sap.tc.buildplugin.log.Log;
import com.sap.tc.buildplugin.pp.IResource;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Exposes a zip file as a resource tree. A null entry stands for the zip root. A virtual folder
 * stands for a path segment that has no directory entry of its own.
 */
public class ZipEntryResource extends AbstractResource {
	private ZipFile zipFile; // containing zip file.
	private ZipEntry zipEntry; // zip entry; null for the zip root or a virtual folder.
	private transient Map<String, IResource> children; // resource (folder or file); keyed by file name to sort the children.
	private transient String virtualFolderName; // name of virtual folder

	/*
	 * With a null zip entry the resource stands for the zip file itself; there is
	 * no zip entry pointing to it, but it has children.
	 */
	public ZipEntryResource(ZipFile zipFile, ZipEntry zipEntry) {
		if (zipFile == null) {
			throw new IllegalArgumentException("ZipFile must not be null.");
		}
		this.zipFile = zipFile;
		this.zipEntry = zipEntry;
		this.virtualFolderName = null;
	}

	public ZipFile getZipFile() {
		return zipFile;
	}

	public ZipEntry getZipEntry() {
		return zipEntry;
	}

	public ZipEntryResource(IResource parent, ZipFile zipFile, ZipEntry zipEntry) {
		super(parent);
		if (zipFile == null) {
			throw new IllegalArgumentException("ZipFile must not be null.");
		}
		this.zipFile = zipFile;
		this.zipEntry = zipEntry;
		this.virtualFolderName = null;
	}

	/**
	 * ZipFile methods throw IllegalStateException once the file is closed, so size() serves as a
	 * probe.
	 */
	boolean isZipFileClosed() {
		try {
			zipFile.size();
			return false;
		} catch (IllegalStateException e) {
			return true;
		}
	}

	/**
	 * Yields the last segment without a trailing slash. For example, "a/b/" gives "b" and
	 * "a/c.txt" gives "c.txt".
	 */
	public String getName() {
		if ((zipEntry == null) && (virtualFolderName == null)) {
			// root of the zip file
			return "";
		} else {
			String name = virtualFolderName;
			if (zipEntry != null) {
				name = zipEntry.getName();
			}

			int n = name.length();
			if (n > 0 && name.charAt(n - 1) == '/') {
				name = name.substring(0, n - 1);
			}

			n = name.lastIndexOf('/');
			if (n >= 0) {
				name = name.substring(n + 1);
			}
			return name;
		}
	}

	public long getSize() {
		if (zipEntry != null) {
			return zipEntry.getSize();
		}
		return 0;
	}

	public long getLastModified() {
		if (zipEntry != null) {
			return zipEntry.getTime();
		}
		// The root and virtual folders have no time of their own.
		return -1;
	}

	/**
	 * The zip root, virtual folders and directory entries are containers.
	 * <p>
	 * @return <code>true</code> if this is a container.
	 */
	public boolean isContainer() {
		if (zipEntry == null) {
			return true;
		}
		if (virtualFolderName != null) {
			return true;
		}
		return zipEntry.isDirectory();
	}

	/**
	 * Gets child <code>ZipEntryResource</code>s.
	 *
	 * @return an iterator.
	 */
	public Iterator<IResource> children() {
		// Children are found once by scanning every entry of the zip file, then cached until
		// dispose.
		if (isContainer()) {
			if (children == null) {
				children = new TreeMap<String, IResource>();
				Enumeration entries = zipFile.entries();

				String entryname;
				int len;
				if (virtualFolderName != null) {
					// This is a virtual directory without its own zip entry
					entryname = virtualFolderName;
					// Virtual names carry no trailing slash, so the prefix length counts one extra
					// for the separator. For example, "a/b" gives len 4.
					len = entryname.length() + 1;
				} else if (zipEntry == null) {
					entryname = "";
					len = 0;
				} else {
					entryname = zipEntry.getName();
					// Directory entry names end in "/", so the separator is already counted.
					len = entryname.length();
				}

				while (entries.hasMoreElements()) {
					ZipEntry entry = (ZipEntry) entries.nextElement();
					String childName = entry.getName();
					int childLen = childName.length();

					// childLen > len skips this resource's own entry. For virtual folders, the
					// slash check stops "a/bc/x" from matching folder "a/b".
					if (childLen > len && childName.startsWith(entryname)
							&& (virtualFolderName == null || childName.charAt(len - 1) == '/')) {
						childName = childName.substring(len); // strip parent's name from child's name
						childLen -= len;

						if (childName.charAt(childLen - 1) == '/') {
							childName = childName.substring(0, childLen - 1);
						}

						// Only direct children get a resource. Deeper entries produce a virtual
						// folder for their first segment, so "a/b/c.txt" under the root yields
						// folder "a".
						int n = childName.indexOf('/');
						if (n < 0) { // this entry belongs to me and is no virtual folder
							// This put overwrites any virtual folder of the same name. A real
							// directory entry therefore wins, whatever order the entries come in.
							children.put(childName, new ZipEntryResource(this, zipFile, entry));
						} else { // this is a virtual directory
							childName = childName.substring(0, n); // strip sub-folders from child's name
							if (!children.containsKey(childName)) {
								// avoid duplicates
								ZipEntryResource child = new ZipEntryResource(this, zipFile, null);
								// Built as the full path without a trailing slash. For example,
								// root gives "a", and both virtual "a" and entry "a/" give "a/b".
								child.virtualFolderName = entryname + (len > 0 && !entryname.endsWith("/") ? "/" : "") + childName;
								children.put(childName, child);
							}
						}
					}
					// ignore others
				}
			}
			return Collections.unmodifiableCollection(children.values()).iterator();
		}
		return Collections.<IResource>emptyList().iterator();
	}

	public InputStream getInputStream() throws IOException {
		if (!isContainer()) {
			try {
				return zipFile.getInputStream(zipEntry);
			} catch (IllegalStateException e) {
				Log.error("Problem with resource from " + zipFile.getName());
				Log.error(e);
				throw e;
			}
		}
		return null;
	}

	/**
	 * @return <code>true</code> if this entry is virtual.
	 */
	public boolean isVirtual() {
		return virtualFolderName != null;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder(200);
		if (zipFile != null) {
			sb.append(zipFile.getName());
			sb.append("!/");
		}
		if (zipEntry != null) {
			sb.append(zipEntry.getName());
		} else if (virtualFolderName != null) {
			sb.append(virtualFolderName);
			sb.append(" [virtual]");
		}
		return sb.toString();
	}

	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		ZipEntryResource that = (ZipEntryResource) o;

		if (virtualFolderName != null ? !virtualFolderName.equals(that.virtualFolderName) : that.virtualFolderName != null) {
			return false;
		}
		// Entries are compared by name, not by object identity.
		if (zipEntry != null ? (that.zipEntry == null || !zipEntry.getName().equals(that.zipEntry.getName())) : that.zipEntry != null) {
			return false;
		}
		return zipFile.equals(that.zipFile);
	}

	public int hashCode() {
		int result = (zipFile != null ? zipFile.hashCode() : 0);
		result = 29 * result + (zipEntry != null ? zipEntry.hashCode() : 0);
		result = 29 * result + (virtualFolderName != null ? virtualFolderName.hashCode() : 0);
		return result;
	}

	/**
	 * Only drops references. The zip file is not closed here.
	 */
	public void dispose() {
		super.dispose();
		if (children != null) {
			children.clear();
			children = null;
		}
		virtualFolderName = null;
		zipEntry = null;
		zipFile = null;
	}
}
