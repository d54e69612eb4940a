package com.sap.tc.buildplugin.pp.util;

import java.io.File;

/**
 * Creates the file-system nodes for roots.
 */
public final class FileSystemManager {

	private FileSystemManager() {
	}

	/**
	 * @return the node of the root, or <code>null</code> for a <code>null</code> root.
	 */
	public static FileSystemNode createFileSystemNode(File root) {
		return root == null ? null : new FileSystemNode(root);
	}
}
