package com.sap.tc.buildplugin.pp.api;

/**
 * An entity of the build whose files are packed.
 */
public interface IEntity {
}
