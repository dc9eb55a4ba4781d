/*
 * Static helpers for the home screen: turning millisecond and second counts into clock-style
 * strings, reading an optional cursor column, checking storage write permission and building a
 * capture controller. Formatting runs from format or formatSeconds, which convert milliseconds to
 * whole seconds, into formatDuration, which splits those seconds into hours, minutes and seconds.
 */
package app.home;

import android.content.Context;
import android.database.Cursor;

import app.cache.listener.ListenerSets;
import app.capture.screenshot.CaptureController;
import app.capture.screenshot.ScreenshotEngine;

import java.util.Optional;
import java.util.function.BiFunction;

import java.util.Locale;
import java.util.concurrent.TimeUnit;
import app.media2.AppHelper;

public final class DurationFormatter {
    // Positive durations shorter than one second are shown as one second.
    public static String formatSeconds(long j) {
        return formatDuration((j > 0 && TimeUnit.MILLISECONDS.toSeconds(j) < 1) ? 1 : TimeUnit.MILLISECONDS.toSeconds(j));
    }

    /**
     * Takes whole seconds; hours appear only when at least one full hour is present, e.g. 3725
     * gives 62 minutes and 1 hour, so "01:02:05", while 125 gives "02:05".
     */
    public static String formatDuration(long j) {
        long j2 = j / 60;
        long j3 = j2 / 60;
        if (j3 > 0) {
            Locale locale = Locale.ENGLISH;
            Object[] objArr = new Object[3];
            objArr[0] = Long.valueOf(j3);
            objArr[1] = Long.valueOf(j2 % 60);
            objArr[2] = Long.valueOf(j % 60);
            return String.format(locale, "%02d:%02d:%02d", objArr);
        }
        Locale locale2 = Locale.ENGLISH;
        Object[] objArr2 = new Object[2];
        objArr2[0] = Long.valueOf(j2 % 60);
        objArr2[1] = Long.valueOf(j % 60);
        return String.format(locale2, "%02d:%02d", objArr2);
    }

    /** Formats a duration given in milliseconds, as formatSeconds does. */
    public static String format(long millis) {
        return formatSeconds(millis);
    }

    public static <V> Optional<V> optionalColumn(Cursor cursor, String str, BiFunction<Cursor, Integer, V> biFunction) {
        V v;
        int columnIndex = cursor.getColumnIndex(str);
        // getColumnIndex returns -1 for an unknown column, giving an empty Optional without
        // calling the function; a null result from the function also gives an empty Optional.
        if (columnIndex != -1) {
            v = biFunction.apply(cursor, Integer.valueOf(columnIndex));
        } else {
            v = null;
        }
        return Optional.ofNullable(v);
    }

    public static boolean hasStoragePermission(Context context) {
        // When AppHelper.isAndroid10OrLater reports true, this returns true without checking the
        // permission.
        return AppHelper.isAndroid10OrLater() || AppHelper.hasPermissionGranted(context, "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    public static boolean hasPermission(Context context) {
        return hasStoragePermission(context);
    }

    public static boolean isStoragePermissionGranted(Context context) {
        return hasStoragePermission(context);
    }

    public static CaptureController createNotificationHelper(Context context) {
        return new ScreenshotEngine(ListenerSets.createCopyOnWrite(), context);
    }
}
