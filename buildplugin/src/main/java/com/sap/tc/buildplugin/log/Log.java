package com.sap.tc.buildplugin.log;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Logging of the build plugin, on java.util.logging's logger "com.sap.tc.buildplugin".
 */
public final class Log {
	private static final Logger LOGGER = Logger.getLogger("com.sap.tc.buildplugin");

	private Log() {
	}

	/**
	 * @param pattern - a java.text.MessageFormat pattern such as "Path {0} does not exist"
	 * @param args - the values for its placeholders
	 */
	public static void debug(String pattern, Object... args) {
		LOGGER.log(Level.FINE, pattern, args);
	}

	public static void error(String message) {
		LOGGER.severe(message);
	}

	/**
	 * A BuildPluginBaseException created with noStacktrace = true is reported with its message
	 * only; anything else with its stack trace.
	 */
	public static void error(Throwable t) {
		if (t instanceof BuildPluginBaseException && ((BuildPluginBaseException) t).isNoStacktrace()) {
			LOGGER.severe(t.getMessage());
		} else {
			LOGGER.log(Level.SEVERE, t.toString(), t);
		}
	}
}
