package c.d0;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Callable;

import app.analytics.AnalyticsEvent;
import app.analytics.item.AnalyticsItem;
import app.cache.text.TextSource;
import app.media2.AppHelper;
import app.navigation.NavigationKey;
import app.permission.Permission;
import app.shop.model.CartLine;
import app.view.activity.ItemInfo;
import bolts.Task;
import e.a.a.c.f.analytics.ItemsBuilder;

/**
 * The app's static helpers under the short name most callers import; each one is the helper of the
 * same meaning in {@link AppHelper}, which holds them all.
 */
public final class f_2 {

    private f_2() {
    }

    public static boolean A(Context context, String permission) {
        return AppHelper.isPermissionGranted(context, permission);
    }

    public static boolean B(Duration duration) {
        return AppHelper.isPositiveDuration(duration);
    }

    public static boolean D(Duration duration) {
        return AppHelper.isZeroOrNegative(duration);
    }

    public static void E(com.google.android.gms.tasks.Task<?> task, String taskName) {
        AppHelper.logTaskResult(task, taskName);
    }

    public static void F(String format, Object... args) {
        AppHelper.reportCrash(format, args);
    }

    public static int G(int value) {
        return AppHelper.roundDownToEven(value);
    }

    public static AnalyticsEvent<?> H() {
        return AppHelper.createAdBuilder();
    }

    public static ZonedDateTime I() {
        return AppHelper.currentUtcTime();
    }

    public static <V> Task<V> J(Callable<V> callable) {
        return AppHelper.submitTask(callable);
    }

    public static Intent K(Context context) {
        return AppHelper.appSettingsIntent(context);
    }

    public static void N(Fragment fragment) {
        AppHelper.navigateUp(fragment);
    }

    public static String O(Intent intent) {
        return AppHelper.intentToString(intent);
    }

    public static void P(NavigationKey event) {
        AppHelper.logEvent(event);
    }

    public static void Q(String eventName) {
        AppHelper.logEventName(eventName);
    }

    public static void R(AnalyticsItem item) {
        AppHelper.logSelectItem(item);
    }

    public static void S(CartLine line) {
        AppHelper.logSelectItem(line);
    }

    public static void U(View view, boolean visible) {
        AppHelper.setVisible(view, visible);
    }

    public static void W(Preference preference, int tintColor) {
        AppHelper.tintPreferenceIcons(preference, tintColor);
    }

    public static List<ItemInfo> X(List<Purchase> purchases) {
        return AppHelper.convertPurchases(purchases);
    }

    public static String Y(BillingResult result) {
        return AppHelper.billingResultToString(result);
    }

    public static void Z(Context context, TextSource message) {
        AppHelper.showToastFromResource(context, message);
    }

    public static boolean a(Context context, Iterable<Permission> permissions) {
        return AppHelper.hasPermissions(context, permissions);
    }

    public static void a0(Context context, TextSource message) {
        AppHelper.showToast(context, message);
    }

    public static boolean c(Context context) {
        return AppHelper.canDrawOverlays(context);
    }

    public static ItemsBuilder f() {
        return (ItemsBuilder) AppHelper.newEventBuilder();
    }

    public static double g(Size size) {
        return AppHelper.aspectRatio(size);
    }

    public static <V> Optional<V> h(Task<Optional<V>> task) {
        return AppHelper.unwrapOptional(task);
    }

    public static DisplayMetrics k(Context context) {
        return AppHelper.getRealDisplayMetrics(context);
    }

    public static <T> T m(Task<T> task) {
        return AppHelper.getResultOrNull(task);
    }

    public static String p(Context context) {
        return AppHelper.getPackageVersionName(context);
    }

    public static boolean t() {
        return AppHelper.isMarshmallowOrLater();
    }

    public static boolean u() {
        return AppHelper.isOreoOrLater();
    }

    public static boolean v() {
        return AppHelper.isAndroid10OrLater();
    }

    public static boolean y(BillingResult result) {
        return AppHelper.isBillingOk(result);
    }

    public static boolean z(Context context, String permission) {
        return AppHelper.hasPermissionGranted(context, permission);
    }
}
