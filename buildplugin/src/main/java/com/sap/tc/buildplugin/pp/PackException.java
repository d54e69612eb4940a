/*
 * Checked exception with no message or cause that determineFileList may throw.
 */
package com.sap.tc.buildplugin.pp;

/**
 * Packing failed.
 */
public class PackException extends Exception {
	private static final long serialVersionUID = 1L;
}
