package app.ui.email;

/**
 * Resolves the links the drawer opens; the URL intent factory holds it (no member is called yet).
 */
public interface UrlResolver {
}
