package com.tools.screenshot.premium.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.internal.play_billing.zzd;
import com.tools.screenshot.HostApp;
import com.tools.screenshot.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * With a Play billing service of this test's own: one that owns a premium purchase has it
 * acknowledged at the start and the premium tab shows premium; one that only offers it lets the tab
 * offer it, and buying stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class PremiumPurchaseTest {

    @Test
    public void ownedPurchaseIsAcknowledgedAndStatusIsPremium() throws Exception {
        // A token makes the sku owned, and it is reported not yet acknowledged until the app
        // acknowledges it.
        PlayService play = install(new PlayService("premium_upgrade_499", "token-1"));

        PremiumStatusFragment fragment = PremiumStatusScreenTest.openPremiumTab();
        PremiumStatusScreenTest.settle();

        assertTrue(play.acknowledged.contains("token-1"));
        assertEquals(fragment.getString(R.string.you_are_premium_user),
                fragment.getBinding().descriptionView.getText().toString());
    }

    /**
     * The service offers premium and owns nothing: the start set the remote config's defaults, so
     * the premium sku is read and the offer shows its price and purchase button; buying asks the
     * service, which answers unpaid, and nothing is unlocked.
     */
    @Test
    public void offeredPremiumShowsPriceAndBuyingStaysUnpaid() throws Exception {
        PlayService play = install(new PlayService("premium_upgrade_499", null));

        PremiumStatusFragment fragment = PremiumStatusScreenTest.openPremiumTab();
        PremiumStatusScreenTest.settle();
        app.core.AppComponentImpl component = (app.core.AppComponentImpl)
                ((HostApp) ApplicationProvider.getApplicationContext()).generatedComponent();
        // The sku key reads the same sku the service offers, and the wait-days key reads 30,
        // showing the remote config defaults were applied at start.
        assertEquals("premium_upgrade_499", component.remoteConfig().getString("premium_upgrade_sku_v3"));
        assertEquals(30, component.remoteConfig().getLongValue("no_of_days_to_wait_for_flexible_update"));

        assertTrue(fragment.getBinding().purchaseButton.isShown());
        assertEquals("Premium", fragment.getBinding().purchaseButton.getText().toString());
        // The price shown comes from price_amount_micros 4990000, divided by 1,000,000 to give
        // 4.99, and the currency code USD.
        assertTrue(fragment.getBinding().descriptionView.getText().toString().contains("4.99 USD"));
        fragment.getBinding().purchaseButton.performClick();
        PremiumStatusScreenTest.settle();

        // The request reached the service once, for the offered sku.
        assertEquals(List.of("premium_upgrade_499"), play.asked);
        // The service answered the request with code 1, so nothing was bought and the offer stays.
        assertTrue(fragment.getBinding().purchaseButton.isShown());
        assertTrue(play.acknowledged.isEmpty());
    }

    /** Installs the service as the Play Store's billing service. */
    static PlayService install(PlayService play) {
        Application app = ApplicationProvider.getApplicationContext();
        // The billing client finds the service through this action and package, so both must match
        // for the bind to resolve.
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = "com.android.vending";
        info.serviceInfo.name = "com.android.vending.billing.InAppBillingService";
        Shadows.shadowOf(app.getPackageManager()).addResolveInfoForIntent(bind, info);
        // Binding to that component hands back the given binder in-process.
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name), play);
        return play;
    }

    /**
     * The Play billing service: it offers the one in-app product given, owns it when a token is given,
     * and answers a purchase request with user-cancelled (unpaid).
     */
    static final class PlayService extends Binder implements zzd {

        final String sku;
        final String token;
        /**
         * Both lists are read and written only inside synchronized methods, under this service's
         * lock.
         */
        final List<String> acknowledged = new ArrayList<>();
        final List<String> asked = new ArrayList<>();

        PlayService(String sku, String token) {
            this.sku = sku;
            this.token = token;
            // Attaching the interface under this descriptor lets a lookup of that descriptor
            // return this object directly instead of a proxy.
            attachInterface(this, "com.android.vending.billing.IInAppBillingService");
        }

        /**
         * Response code 0 with every list present but empty; callers fill it or override the code.
         */
        Bundle ok() {
            Bundle bundle = new Bundle();
            bundle.putInt("RESPONSE_CODE", 0);
            bundle.putStringArrayList("DETAILS_LIST", new ArrayList<>());
            bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<>());
            bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>());
            bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>());
            return bundle;
        }

        /** The owned purchases of the type asked. */
        Bundle purchases(String type) {
            Bundle bundle = ok();
            // Owned purchases are reported only for in-app queries, and only when a token was
            // given.
            if ("inapp".equals(type) && token != null) {
                bundle.getStringArrayList("INAPP_PURCHASE_ITEM_LIST").add(sku);
                // The purchase JSON reports acknowledged as true once zzd has seen this token, so
                // a later query no longer asks for acknowledgement.
                bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST").add("{\"orderId\":\"GPA.1\","
                        + "\"packageName\":\"com.tools.screenshot\",\"productId\":\"" + sku + "\",\"purchaseTime\":1,"
                        + "\"purchaseState\":0,\"purchaseToken\":\"" + token + "\",\"acknowledged\":"
                        + acknowledged.contains(token) + "}");
                bundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST").add("signature");
            }
            return bundle;
        }

        /** The details of the offered product, when asked for. */
        Bundle details(String type, Bundle skus) {
            Bundle bundle = ok();
            // Details are returned only when the request's ITEM_ID_LIST names this sku; any other
            // query gets an empty list.
            if ("inapp".equals(type) && skus.getStringArrayList("ITEM_ID_LIST").contains(sku)) {
                bundle.getStringArrayList("DETAILS_LIST").add("{\"productId\":\"" + sku + "\",\"type\":\"inapp\","
                        + "\"price\":\"$4.99\",\"price_amount_micros\":4990000,\"price_currency_code\":\"USD\","
                        + "\"title\":\"Premium (Screenshot)\",\"skuDetailsToken\":\"details-1\"}");
            }
            return bundle;
        }

        /** A purchase request: recorded, and answered unpaid (user cancelled). */
        synchronized Bundle buy(String sku) {
            asked.add(sku);
            Bundle bundle = ok();
            // Reuses ok() and overrides its code to 1, the user-cancelled answer, leaving every
            // list empty.
            bundle.putInt("RESPONSE_CODE", 1);
            return bundle;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * zza, zzb and zzc answer 0 to every call.
         */
        @Override
        public int zza(int api, String pkg, String type) {
            return 0;
        }

        @Override
        public int zzb(int api, String pkg, String token) {
            return 0;
        }

        @Override
        public int zzc(int api, String pkg, String type, Bundle extras) {
            return 0;
        }

        /** Acknowledges the purchase with the token. */
        @Override
        public synchronized Bundle zzd(int api, String pkg, String token, Bundle extras) {
            // A repeat token is added again, since the list keeps duplicates.
            acknowledged.add(token);
            return ok();
        }

        @Override
        public Bundle zze(int api, String pkg, String token, Bundle extras) {
            return ok();
        }

        /**
         * zzf, zzg and zzm all forward to buy, so each of them is recorded in asked.
         */
        @Override
        public Bundle zzf(int api, String pkg, String sku, String type, String payload) {
            return buy(sku);
        }

        @Override
        public Bundle zzg(int api, String pkg, String sku, String type, String payload, Bundle extras) {
            return buy(sku);
        }

        @Override
        public Bundle zzh(int api, String pkg, String type, String continuation, Bundle extras) {
            return ok();
        }

        /**
         * zzi and zzj both return the owned purchases; zzh returns an empty result instead.
         */
        @Override
        public synchronized Bundle zzi(int api, String pkg, String type, String continuation) {
            return purchases(type);
        }

        @Override
        public synchronized Bundle zzj(int api, String pkg, String type, String continuation, Bundle extras) {
            return purchases(type);
        }

        /**
         * zzk and zzl both return the offered product's details.
         */
        @Override
        public Bundle zzk(int api, String pkg, String type, Bundle skus) {
            return details(type, skus);
        }

        @Override
        public Bundle zzl(int api, String pkg, String type, Bundle skus, Bundle extras) {
            return details(type, skus);
        }

        @Override
        public Bundle zzm(int api, String pkg, String sku, String type, Bundle extras) {
            return buy(sku);
        }
    }
}
