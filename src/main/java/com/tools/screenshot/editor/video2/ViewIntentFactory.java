/*
 * Function that builds an explicit Intent opening EditVideoActivity with the URI captured at
 * construction as its data.
 */
package com.tools.screenshot.editor.video2;

import com.tools.screenshot.editor.video.EditVideoActivity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.function.Function;

public final class ViewIntentFactory
        implements Function {
    public final Uri data;
    public final Context context;

    public ViewIntentFactory(Context context, Uri intentData) {
        this.context = context;
        this.data = intentData;
    }

    @Override
    public final Object apply(Object obj) {
        Context context = this.context;
        Uri uri = this.data;
        return new Intent(context, EditVideoActivity.class)
                .setData(uri);
    }
}
