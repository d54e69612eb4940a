package com.sap.tc.buildplugin.log;

/**
 * Base of the build plugin's exceptions.
 */
public class BuildPluginBaseException extends Exception {
	private static final long serialVersionUID = 1L;

	private final boolean noStacktrace;

	public BuildPluginBaseException(String msg) {
		this(msg, false);
	}

	/**
	 * @param msg - An error message
	 * @param noStacktrace - if true, {@link Log#error(Throwable)} reports the message without
	 * stacktrace
	 */
	public BuildPluginBaseException(String msg, boolean noStacktrace) {
		super(msg);
		this.noStacktrace = noStacktrace;
	}

	public BuildPluginBaseException(String msg, Throwable t) {
		super(msg, t);
		this.noStacktrace = false;
	}

	public boolean isNoStacktrace() {
		return noStacktrace;
	}
}
