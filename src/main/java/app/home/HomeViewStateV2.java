/*
 * Holds the second home screen's state: the floating action button's look and the auto-start flag,
 * which starts false.
 */
package app.home;

public class HomeViewStateV2 {
    public FabViewState fabViewState = FabViewState.START_STATE;
    public boolean autoStartEnabled;

    @Override
    public String toString() {
        return "HomeViewStateV2{" +
                "fabViewState=" + fabViewState +
                ", autoStartEnabled=" + autoStartEnabled +
                '}';
    }
}
