package ext.vendor.mobile.play.kit.internal;

/** Supplies a value of the Play Core internal object graph. */
public interface Provider<T> {
    T get();
}
