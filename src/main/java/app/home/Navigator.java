package app.home;

/**
 * Opens what the drawer's items lead to; the drawer presenter holds it (no member is called yet).
 */
public interface Navigator {
}
