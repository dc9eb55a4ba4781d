/*
 * Empty class with no fields, constructors or methods of its own.
 */
package app.selection.jetpack.functions;

public class Placeholder {

}
