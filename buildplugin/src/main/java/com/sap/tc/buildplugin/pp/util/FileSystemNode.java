package com.sap.tc.buildplugin.pp.util;

import java.io.File;

/**
 * A file or folder in the file system.
 */
public class FileSystemNode {
	private final File file;

	FileSystemNode(File file) {
		this.file = file;
	}

	public File getFile() {
		return file;
	}

	/**
	 * @return the node at the path below this one, or <code>null</code> if it does not exist.
	 */
	public FileSystemNode getChild(FileSystemPath path) {
		File child = new File(file, path.toString());
		return child.exists() ? new FileSystemNode(child) : null;
	}
}
