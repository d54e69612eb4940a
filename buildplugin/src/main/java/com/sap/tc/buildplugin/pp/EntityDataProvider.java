package com.sap.tc.buildplugin.pp;

import com.sap.tc.buildplugin.pp.util.FileSet;
import com.sap.tc.buildplugin.pp.util.FileSystemNode;
import com.sap.tc.buildplugin.pp.util.PathIdentifier;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Gives entity handlers the files of the build.
 */
public class EntityDataProvider {

	/**
	 * @return the files found below the path's file-system node, in all sub-folders; an empty set
	 * when the path or its root does not exist.
	 */
	public FileSet createFileSet(PathIdentifier path) {
		List<File> files = new ArrayList<File>();
		FileSystemNode node = path.getFileSystemNode();
		if (node != null) {
			collect(node.getFile(), files);
		}
		return new FileSet(files);
	}

	private static void collect(File file, List<File> files) {
		File[] children = file.listFiles();
		if (children == null) {
			files.add(file);
			return;
		}
		for (File child : children) {
			collect(child, files);
		}
	}
}
