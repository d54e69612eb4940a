package com.sap.tc.buildplugin.api;

/**
 * What the build tells a plug-in about the current build.
 */
public interface IPluginBuildInfo {
}
