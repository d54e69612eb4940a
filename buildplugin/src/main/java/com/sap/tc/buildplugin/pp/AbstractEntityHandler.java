package com.sap.tc.buildplugin.pp;

import com.sap.tc.buildplugin.pp.api.IEntity;

/**
 * Decides which files of an entity go into which archives.
 */
public abstract class AbstractEntityHandler {

	/**
	 * Adds the entity's files to the entity file set.
	 */
	public abstract void determineFileList(IEntityFileSet entityFileSet, IEntity entity, EntityDataProvider dataProvider)
			throws PackException;
}
