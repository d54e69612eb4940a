package com.sap.tc.buildplugin.pp;

import com.sap.tc.buildplugin.pp.util.FileSet;

/**
 * The files to pack, per destination archive.
 */
public interface IEntityFileSet {

	/**
	 * Puts each file of the set directly below the prefix, under its own file name.
	 */
	void addFlatFileSet(PackerDestination destination, FileSet fileSet, String prefix);
}
