/*
 * Launches one activity with Robolectric's native graphics, renders its decor view into a bitmap
 * saved as PNG, and prints an indented dump of the view tree. System properties choose the start
 * target. When only an action is given, the package manager resolves it to a concrete activity
 * class, and Robolectric's activity controller then builds and sets up that class.
 */
package com.tools.screenshot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.List;

/**
 * The app's start in Robolectric: starts the launcher activity, or the activity class or intent action
 * given as -Dstart (with -Dstart.data for the intent's uri), saves a PNG of its window to -Dstart.png
 * (target/start.png) and prints its view tree. Run by the README's start command, not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        String start = System.getProperty("start", "");
        Intent intent;
        // An empty -Dstart means the launcher activity of the app's own package.
        if (start.isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        } else if (start.contains(".") && Character.isUpperCase(start.charAt(start.lastIndexOf('.') + 1))) {
            intent = new Intent().setClassName(context, start);
        } else {
            intent = new Intent(start);
        }
        String data = System.getProperty("start.data", "");
        if (!data.isEmpty()) {
            intent.setData(Uri.parse(data));
        }
        // Only an action intent lacks a component. The first activity that resolves it is used,
        // and finding none is an error.
        if (intent.getComponent() == null) {
            List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(intent, 0);
            if (found.isEmpty()) {
                throw new IllegalArgumentException("no activity takes " + intent);
            }
            intent.setClassName(context, found.get(0).activityInfo.name);
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idling runs work posted during setup, so the drawn window shows its settled state.
        ShadowLooper.idleMainLooper();

        View root = activity.getWindow().getDecorView();
        // Clamped to 1 because createBitmap rejects a zero width or height, which a decor view
        // that was never laid out would report.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill goes first because a new ARGB bitmap is transparent, and a window without
        // its own background would otherwise save as clear pixels.
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        String png = System.getProperty("start.png", "target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(activity.getClass().getName() + " (" + width + "x" + height + "), saved " + png);
        print(root, "");
    }

    /**
     * Prints one line per view: class name, then resource id, quoted text and visibility, indented
     * two spaces per level of depth.
     */
    private static void print(View view, String indent) {
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                // Ids with no resource entry, such as generated ones, throw here, so the raw
                // number is printed instead.
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException ignored) {
                id = " #" + view.getId();
            }
        }
        String text = view instanceof android.widget.TextView ? " \"" + ((android.widget.TextView) view).getText() + "\"" : "";
        // A visible view adds nothing, GONE adds (gone), and any other visibility adds
        // (invisible).
        String shown = view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " (gone)" : " (invisible)";
        System.out.println(indent + view.getClass().getName() + id + text + shown);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
