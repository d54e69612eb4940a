package com.sap.tc.buildplugin.pp;

/**
 * The archives that files are packed into.
 */
public enum PackerDestination {
	WAR
}
