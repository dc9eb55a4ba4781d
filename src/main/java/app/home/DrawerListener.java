package app.home;

/**
 * Listener the main screen gives the navigation drawer presenter while its view lives.
 */
public interface DrawerListener {
}
