/*
 * Final class with no members, holding no state or behaviour.
 */
package e.a.a.c.network;

public final class NetworkUtils {
}
