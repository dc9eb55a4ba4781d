package app.locale;

/** The {@link Locale} region/country codes used by this app. */
public enum Region {
    CHINA("CN"),
    TAIWAN("TW"),
    ;

    /**
     * Two-letter country code passed to Locale for this region.
     */
    public final String code;

    Region(String code) {
        this.code = code;
    }

}
