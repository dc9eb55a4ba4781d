package app.data.live;

/**
 * Holds a constant zero
 */
public interface ZeroHolder {
    /**
     * Always zero.
     */
    int ZERO = beginZero();

    static int beginZero() {
        return 0;
    }


}
