package com.sap.tc.buildplugin.pp.util;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A set of files to pack.
 */
public class FileSet {
	private final List<File> files;

	public FileSet(Collection<File> files) {
		this.files = new ArrayList<File>(files);
	}

	public List<File> getFiles() {
		return files;
	}

	/**
	 * Drops the files; the set is empty afterwards.
	 */
	public void dispose() {
		files.clear();
	}
}
