/*
 * Abstract asset pack state exposing its pack name, integer status and description.
 */
package play.assetpacks.download;

public abstract class AssetPackState {
    public abstract String getPackName();

    public abstract int getStatus();

    public abstract String getDescription();

}
