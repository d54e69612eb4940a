/*
 * Exception for an unknown property; it extends PropertyResolutionException, so a handler for that
 * type catches it too.
 */
package com.sap.tc.buildplugin.util.properties;

public class UnknownPropertyException extends PropertyResolutionException {
  static final long serialVersionUID = -6062462572176370213L;

  public UnknownPropertyException(final String message) {
    super(message);
  }

  public UnknownPropertyException(final String message, final Throwable cause) {
    super(message, cause);
  }

}
