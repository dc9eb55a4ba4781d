package e.g.b.b.e.a;

/** Stand-in for the ad SDK's internal flag reader (mn.a.d, a type the code does not name): every flag has its default. */
public final class FlagReader {

    public <T> T a(hr<T> flag) {
        return flag.defaultValue;
    }
}
