package e.g.b.b.e.a;

import com.google.android.gms.ads.MediaContent;

/** Stand-in for the ad SDK's internal MediaContent, wrapping the native ad's remote media content. */
public final class eq implements MediaContent {

    public final MediaContentRemote a;

    public eq(MediaContentRemote remote) {
        this.a = remote;
    }
}
