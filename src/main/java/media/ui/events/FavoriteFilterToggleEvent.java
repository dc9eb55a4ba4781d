/*
 * Slider event with type code 102 that also carries whether favorites are shown; toString puts
 * that flag ahead of the base description.
 */
package media.ui.events;

public class FavoriteFilterToggleEvent extends SliderItemEvent {
    public final boolean showFavorites;

    public FavoriteFilterToggleEvent(int chipId, boolean showFavorites) {
        super(102, chipId);
        this.showFavorites = showFavorites;
    }

    @Override
    public String toString() {
        return "FavoriteFilterToggleEvent{showFavorites=" + showFavorites + "} " + super.toString();
    }
}
