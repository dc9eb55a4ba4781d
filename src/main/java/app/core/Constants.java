/*
 * Holds a single public integer constant, VALUE, set to zero.
 */
package app.core;

public final class Constants {

  public static final int VALUE = 0;
}
