package com.sap.tc.moin.repository;

/**
 * Stand-in for the modelling repository's connection, which the tools hand in; it holds nothing.
 */
public class Connection {
}
