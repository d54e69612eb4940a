/*
 * Collects archive entries for each destination: every addFlatFileSet call merges files under a
 * prefix, and getFiles reads them back sorted by archive path.
 */
package com.sap.tc.buildplugin.pp;

import com.sap.tc.buildplugin.pp.util.FileSet;

import java.io.File;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Records, per destination, the archive path of each file.
 */
public class EntityFileSet implements IEntityFileSet {
	private final Map<PackerDestination, SortedMap<String, File>> files = new EnumMap<PackerDestination, SortedMap<String, File>>(PackerDestination.class);

	public void addFlatFileSet(PackerDestination destination, FileSet fileSet, String prefix) {
		SortedMap<String, File> entries = files.get(destination);
		if (entries == null) {
			entries = new TreeMap<String, File>();
			files.put(destination, entries);
		}
		for (File file : fileSet.getFiles()) {
			// The prefix is joined with no separator, so it must end in '/':
			// "META-INF/sca-resources/" plus "a.properties"; a repeated path keeps the file added
			// last.
			entries.put(prefix + file.getName(), file);
		}
	}

	/**
	 * @return archive path -> file for the destination, in path order.
	 */
	public SortedMap<String, File> getFiles(PackerDestination destination) {
		SortedMap<String, File> entries = files.get(destination);
		// A destination that was never filled gives an empty map, not null.
		return entries == null ? Collections.<String, File>emptySortedMap() : Collections.unmodifiableSortedMap(entries);
	}
}
