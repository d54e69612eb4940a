package com.sap.tc.buildplugin.pp.util;

/**
 * A path below a file-system node, with '/' between its segments.
 */
public class FileSystemPath {
	private final String path;

	public FileSystemPath(String path) {
		this.path = path;
	}

	public String toString() {
		return path;
	}
}
