package ext.vendor.mobile.play.kit.internal;

/** A value created on first use. */
public interface LazyValue<T> {
    T get();
}
