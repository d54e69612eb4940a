package com.sap.ide.es.config.mc.model.mc.servicereferences;

/**
 * Stand-in for the configuration model's service reference types; only the one used here.
 */
public enum ServiceReferenceTypeEnum {
	RFC
}
