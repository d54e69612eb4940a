/*
 * Exception for an invalid property reference; as a PropertyResolutionException subtype, it is
 * also caught by any handler for that type.
 */
package com.sap.tc.buildplugin.util.properties;

public class InvalidPropertyReferenceException extends PropertyResolutionException {
  static final long serialVersionUID = 2324436911552048362L;

  public InvalidPropertyReferenceException(final String message) {
    super(message);
  }

  public InvalidPropertyReferenceException(final String message, final Throwable cause) {
    super(message, cause);
  }

}
