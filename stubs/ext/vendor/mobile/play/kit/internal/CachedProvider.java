package ext.vendor.mobile.play.kit.internal;

/**
 * Wraps a provider so that its value is created once, on the first get, and shared afterwards.
 */
public final class CachedProvider<T> implements Provider<T>, LazyValue<T> {

    private static final Object UNSET = new Object();

    private Provider<T> provider;
    private volatile Object instance = UNSET;

    public CachedProvider(Provider<T> provider) {
        this.provider = provider;
    }

    /** The provider's value, created on first use; an already cached provider is returned as is. */
    @SuppressWarnings("unchecked")
    public static <T> LazyValue<T> lazy(Provider<T> provider) {
        return provider instanceof LazyValue ? (LazyValue<T>) provider : new CachedProvider<>(provider);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = provider.get();
                    instance = result;
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
