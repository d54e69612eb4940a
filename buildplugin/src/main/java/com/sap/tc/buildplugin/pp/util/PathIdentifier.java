/*
 * Names a location as a root key plus a normalized relative path. defineRoot registers a File per
 * key in a map held in the build session, and getFileSystemNode later looks the key up and
 * resolves the path beneath that root. defineRoot must therefore run for a base before identifiers
 * using it are resolved. Equality, hashing and ordering use base and path together.
 */
package com.sap.tc.buildplugin.pp.util;

import com.sap.tc.buildplugin.BuildSessionManager;
import com.sap.tc.buildplugin.log.Log;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

/**
 * Identifies a path relative to a named root defined in the build session.
 */
public class PathIdentifier implements Comparable {
	/**
	 * Base for paths in the DC.
	 */
	public static final String BASE_DC = "DC";

	/**
	 * Generated files.
	 */
	public static final String BASE_GEN = "gen";

	public static final char SEPARATOR_CHAR = '/';
	public static final String SEPARATOR = "" + SEPARATOR_CHAR;

	/**
	 * An empty path makes getFileSystemNode return the node for the DC root itself.
	 */
	public static final PathIdentifier DC_ROOT = new PathIdentifier(BASE_DC, "");

	private final String base;
	private final String path;

	public PathIdentifier(String base, String path) {
		if (base == null) {
			throw new IllegalArgumentException("base must not be null");
		}
		if (path == null) {
			throw new IllegalArgumentException("path must not be null");
		}
		this.base = base;
		this.path = sanitizePath(path);
	}

	/**
	 * Backslashes become '/' and each run of separators collapses to one, so a\b//c yields a/b/c;
	 * a leading or trailing separator is kept.
	 */
	private static String sanitizePath(String path) {
		//sanitize slash: backslashes become slashes, repeated slashes are collapsed
		boolean wasSeparator = false;
		StringBuilder temp = new StringBuilder(path.length());
		for (int i = 0; i < path.length(); i++) {
			char c = path.charAt(i);

			switch (c) {
			case '\\':
				c = SEPARATOR_CHAR;
				// fall through to next
				//$FALL-THROUGH$
			default:
			}
			// After a separator, further separators are dropped until a different character clears
			// the flag.
			if (wasSeparator) {
				if (c != SEPARATOR_CHAR) {
					temp.append(c);
					wasSeparator = false;
				}
			} else {
				if (c == SEPARATOR_CHAR) {
					wasSeparator = true;
				}
				temp.append(c);
			}
		}
		return temp.toString();
	}

	public PathIdentifier(PathIdentifier base, String path) {
		// Joins with a separator before sanitizing, so "x" under the base path "a/" becomes "a/x",
		// while under an empty path such as DC_ROOT it becomes "/x".
		this(base.getBase(), base.getPath() + SEPARATOR_CHAR + path);
	}

	public String getBase() {
		return base;
	}

	public String getPath() {
		return path;
	}

	public FileSystemNode getFileSystemNode() {
		File root = getRoot(base);
		FileSystemNode fsn = FileSystemManager.createFileSystemNode(root);
		String realPath = getPath();
		FileSystemNode result;
		// An empty path stands for the root itself; otherwise the child lookup runs only when a
		// node was created for the root.
		if ((realPath == null) || realPath.length() == 0) {
			result = fsn;
		} else {
			result = fsn == null ? null : fsn.getChild(new FileSystemPath(realPath));
		}
		if (result == null) {
			Log.debug("Expected path {0} does not exist", toString());
		}
		return result;
	}

	private static final String SESSION_KEY_ROOTS = "PathIdentifierRoots";

	public static void defineRoot(String key, File root) {
		Map roots = (Map) BuildSessionManager.getFromBuildSession(SESSION_KEY_ROOTS);
		if (roots == null) {
			roots = new TreeMap();
			BuildSessionManager.setInBuildSession(SESSION_KEY_ROOTS, roots);
		}
		// Redefining a key is rejected, so each root can be set only once per build session.
		if (roots.containsKey(key)) {
			throw new IllegalStateException("File system root for " + key + " already defined.");
		}
		roots.put(key, root);
	}

	private static File getRoot(String key) {
		Map roots = (Map) BuildSessionManager.getFromBuildSession(SESSION_KEY_ROOTS);
		if (roots == null) {
			return null;
		}
		return (File) roots.get(key);
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof PathIdentifier) {
			PathIdentifier that = (PathIdentifier) obj;
			return this.base.equals(that.getBase()) && this.path.equals(that.getPath());
		}
		return false;
	}

	public int hashCode() {
		int result = base != null ? base.hashCode() : 0;
		result = 29 * result + (path != null ? path.hashCode() : 0);
		return result;
	}

	public String toString() {
		return base + ':' + path;
	}

	/*
	* (non-Javadoc)
	*
	* @see java.lang.Comparable#compareTo(java.lang.Object)
	*/
	public int compareTo(Object o) {
		if (o instanceof PathIdentifier) {
			PathIdentifier that = (PathIdentifier) o;
			// Orders by the "base:path" string, so the base decides first: "DC:z" sorts before
			// "gen:a" because uppercase letters precede lowercase ones. A null argument sorts
			// before every identifier.
			return this.toString().compareTo(that.toString());
		}
		if (o == null) {
			return 1;
		}
		throw new ClassCastException("Can not compare PathIdentifier to " + o.getClass().getName());
	}
}
