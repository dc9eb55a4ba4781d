package e.g.b.b.e.a;

/** Stand-in for the ad SDK's internal flag with its default value. */
public final class hr<T> {

    public final T defaultValue;

    public hr(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
