package com.sap.tc.buildplugin;

import java.util.HashMap;
import java.util.Map;

/**
 * The build session: a key-value store shared by the parts of one build.
 */
public final class BuildSessionManager {
	private static final Map<String, Object> session = new HashMap<String, Object>();

	private BuildSessionManager() {
	}

	/**
	 * @return the value stored under the key, or <code>null</code>.
	 */
	public static synchronized Object getFromBuildSession(String key) {
		return session.get(key);
	}

	public static synchronized void setInBuildSession(String key, Object value) {
		session.put(key, value);
	}
}
