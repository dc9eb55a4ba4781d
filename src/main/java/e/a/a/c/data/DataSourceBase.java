/*
 * An empty public class that declares no fields, constructors or methods.
 */
package e.a.a.c.data;

public class DataSourceBase {
}
