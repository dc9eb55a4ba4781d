package app.home;

/**
 * Records the drawer's item clicks; the drawer presenter holds it (no member is called yet).
 */
public interface Analytics {
}
