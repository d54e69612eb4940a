package com.sap.ide.es.config.mc.model.mc.servicereferences;

/**
 * Stand-in for a service reference of the configuration model, which the tools hand in; it holds
 * nothing.
 */
public class ServiceReference {
}
