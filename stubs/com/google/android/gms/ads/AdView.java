package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import e.g.b.b.e.a.xp;

/** Stand-in for the ad SDK's banner AdView: it never loads anything here (no network). */
public class AdView extends ViewGroup {

    /** The SDK's internal controller of the banner. */
    public final xp n = new xp();

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        n.adListener = adListener;
    }

    /**
     * Lays out nothing here; the SDK's banner centers its ad child.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
