/*
 * Holds one shared StateHolder, built with a null char array argument.
 */
package play.assetpacks.download;

public final class AssetPackConstants {
    public static final StateHolder defaultInstance = new StateHolder((char[]) null);
}
