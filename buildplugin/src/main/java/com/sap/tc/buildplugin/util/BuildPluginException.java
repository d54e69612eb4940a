package com.sap.tc.buildplugin.util;

import com.sap.tc.buildplugin.log.BuildPluginBaseException;

/**
 * Exception raised by the build plugin.
 */
public class BuildPluginException extends BuildPluginBaseException {

    /**
     * A fixed serialVersionUID keeps serialized instances readable between builds, as long as the
     * serialized form of the class does not change.
     */
    static final long serialVersionUID = -2414013764004103538L;

    /**
     * @param msg - An error message
     */
    public BuildPluginException(String msg) {
        super(msg);
    }

    /**
     * @param msg - An error message
     * @param noStacktrace - if true, the message is reported without stacktrace
     * @see BuildPluginBaseException#BuildPluginBaseException(java.lang.String,
     * boolean)
     */
    public BuildPluginException(String msg, boolean noStacktrace) {
        super(msg, noStacktrace);
    }

    /**
     * @param msg - An error message
     * @param t - Throwable, which must be printed with this exception
     */
    public BuildPluginException(String msg, Throwable t) {
        super(msg, t);
    }
}
