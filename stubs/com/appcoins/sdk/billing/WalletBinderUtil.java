// Stand-in for the AppCoins billing SDK's binder to the wallet app, and for the wallet itself
// (see README). No wallet app is installed here; a test installs one in Robolectric's package
// manager. The wallet's side is kept in memory: the SKUs it sells and the purchases owned, both
// empty at start. Nothing here fills them or approves a purchase: only a test's own call does.
package com.appcoins.sdk.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class WalletBinderUtil {
    /** The SKUs the wallet sells, each with its type ("inapp" or "subs"). */
    public static final Map<String, String> SKUS = new HashMap<>();
    /** The SKUs whose purchase the user completes; any other purchase the user cancels. */
    public static final Set<String> APPROVED = new HashSet<>();
    /** The purchases owned: SKU to purchase JSON. */
    public static final Map<String, String> OWNED = new LinkedHashMap<>();

    public static boolean bindService(Context context, Intent service, ServiceConnection connection, int flags) {
        return context.bindService(service, connection, flags);
    }

    /** The purchase JSON of each SKU owned of this type. */
    public static List<String> purchases(String type) {
        List<String> purchases = new ArrayList<>();
        for (Map.Entry<String, String> owned : OWNED.entrySet()) {
            if (type.equals(SKUS.getOrDefault(owned.getKey(), "inapp"))) {
                purchases.add(owned.getValue());
            }
        }
        return purchases;
    }

    /** The details JSON of a SKU the wallet sells as this type, or null. */
    public static String details(String sku, String type) {
        if (!type.equals(SKUS.get(sku))) {
            return null;
        }
        Map<String, Object> details = new HashMap<>();
        details.put("productId", sku);
        details.put("type", type);
        return new JSONObject(details).toString();
    }

    /** Records the SKU as owned and returns its purchase JSON. */
    public static String own(String sku) {
        Map<String, Object> purchase = new HashMap<>();
        purchase.put("productId", sku);
        purchase.put("purchaseState", 0);
        purchase.put("purchaseToken", UUID.randomUUID().toString());
        String json = new JSONObject(purchase).toString();
        OWNED.put(sku, json);
        return json;
    }

    /**
     * A SKU already owned answers ITEM_ALREADY_OWNED (7). Otherwise the BUY_INTENT is the
     * wallet's answer, the PURCHASES_UPDATED broadcast: OK with the purchase, now owned, where the
     * SKU is approved, else USER_CANCELED (1).
     */
    public static Bundle buyIntent(Context context, String sku) {
        Bundle bundle = new Bundle();
        if (OWNED.containsKey(sku)) {
            bundle.putInt("RESPONSE_CODE", 7);
            return bundle;
        }
        Intent answer = new Intent("com.appcoins.billing.PURCHASES_UPDATED").setPackage(context.getPackageName());
        if (APPROVED.contains(sku)) {
            ArrayList<String> purchases = new ArrayList<>();
            purchases.add(own(sku));
            answer.putExtra("RESPONSE_CODE", 0).putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", purchases);
        } else {
            answer.putExtra("RESPONSE_CODE", 1);
        }
        bundle.putInt("RESPONSE_CODE", 0);
        bundle.putParcelable("BUY_INTENT",
                PendingIntent.getBroadcast(context, 0, answer, PendingIntent.FLAG_UPDATE_CURRENT));
        return bundle;
    }
}
