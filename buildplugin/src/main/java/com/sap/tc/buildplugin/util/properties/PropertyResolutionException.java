/*
 * Checked exception for a property that could not be resolved, carrying a message and, optionally,
 * the cause.
 */
package com.sap.tc.buildplugin.util.properties;

/**
 * A property could not be resolved.
 */
public class PropertyResolutionException extends Exception {
	private static final long serialVersionUID = 1L;

	public PropertyResolutionException(final String message) {
		super(message);
	}

	public PropertyResolutionException(final String message, final Throwable cause) {
		super(message, cause);
	}
}
