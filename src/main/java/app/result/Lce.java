/*
 * Result wrapper pairing a load status with either data or an error. The loaded and failed
 * factories each set one of the two and leave the other null. There is no factory for LOADING, so
 * that state needs the constructor.
 */
package app.result;

public class Lce<T> {

    public final LoadStatus status;
    public final T data;
    public final Throwable error;

    public Lce(LoadStatus status, T data, Throwable error) {
        this.status = status;
        this.data = data;
        this.error = error;
    }

    public static <T> Lce<T> loaded(T data) {
        return new Lce<>(LoadStatus.LOADED, data, null);
    }

    public static <T> Lce<T> failed(Throwable error) {
        return new Lce<>(LoadStatus.FAILED, null, error);
    }

    @Override
    public String toString() {
        return "Lce{" +
                "status=" + status +
                ", data=" + data +
                ", error=" + error +
                '}';
    }

    public enum LoadStatus {
        LOADING,
        LOADED,
        FAILED
    }
}
