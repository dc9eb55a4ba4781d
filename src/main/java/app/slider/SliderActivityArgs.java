/*
 * Navigation arguments for the slider screen, stored in a map. Equality and hashing cover only the
 * mediaUri entry.
 */
package app.slider;

import java.util.HashMap;

public class SliderActivityArgs {

    public final HashMap arguments = new HashMap();

    public String getMediaUri() {
        return (String) arguments.get("mediaUri");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || SliderActivityArgs.class != object.getClass()) {
            return false;
        }
        SliderActivityArgs that = (SliderActivityArgs) object;
        // Comparing key presence tells an absent key apart from a key mapped to null, because
        // getMediaUri returns null in both cases.
        if (arguments.containsKey("mediaUri") != that.arguments.containsKey("mediaUri")) {
            return false;
        }
        if (getMediaUri() != null ? !getMediaUri().equals(that.getMediaUri()) : that.getMediaUri() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Only the value is hashed, so both an absent and a null URI give 31 * 1 + 0 = 31.
        result = 31 * result + (getMediaUri() != null ? getMediaUri().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SliderActivityArgs{" +
                "mediaUri=" + getMediaUri() +
                "}";
    }
}
