package e.i.a;

/**
 * Stand-in for an unidentified file-name utility of a library the shrunk code names only as e.i.a.a_2:
 * its one called member gives a file name without its extension, as the compress screen's title
 * ("clip, 1920 x 1080") shows.
 */
public final class a_2 {

    private a_2() {
    }

    /** The name without its last extension: "clip.mp4" gives "clip"; a name without a dot stays. */
    public static String d(String name) {
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
