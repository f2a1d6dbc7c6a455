/*
 * Handles a tap by checking the SKU parameters in params, starting an asynchronous SKU query on
 * the activity's billing client, and then, for each SKU detail the query returns with code 0,
 * building launch parameters and starting a purchase screen. The anonymous listener built in
 * onClick serves two roles. It is the query callback, and it is also the fallback target: when the
 * query cannot be scheduled, onClick calls it directly with an error result and a null list, which
 * it ignores. Inside the callback each SKU is handled on its own. A request callable is chosen
 * from the client's flags and run with a 5000 ms wait. Its PendingIntent is then handed to
 * ProxyBillingActivity, and failures are reported back through the client.
 */
package app.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import c.b.a.a.b_2;
import c.b.a.a.d;
import c.b.a.a.d0;
import c.b.a.a.e;
import c.b.a.a.e0;
import c.b.a.a.h;
import c.b.a.a.i;
import c.b.a.a.j;
import c.b.a.a.l;
import c.b.a.a.n;
import c.b.a.a.t;
import c.b.a.a.v;
import c.b.a.a.z;
import c.c.a.a.f.a.a_2;

import com.zenrotor.pakistan.MainActivity;
import com.android.billingclient.api.ProxyBillingActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

// Click listener that queries the SKU details and launches the billing flow for each returned SKU
public class BuyClickListener implements View.OnClickListener {
    /**
     * Source of the billing client and the Activity that starts the purchase screen; its launching
     * Intent is also read for the PROXY_PACKAGE extra.
     */
    public final MainActivity mainActivity;
    /**
     * Field a is used as the SKU type and field b as the list of SKU ids; both must be non-null
     * when onClick runs, or it throws before any client call.
     */
    public final i params;

    public BuyClickListener(MainActivity mainActivity, i skuDetailsParams) {
        this.mainActivity = mainActivity;
        this.params = skuDetailsParams;
    }

    @Override
    public void onClick(View view) {
        // Read once here for the query; the callback reads mainActivity.billingClient again when
        // it runs, so it uses whatever client the activity holds at that moment.
        final c.b.a.a.a_2 billingClient = mainActivity.billingClient;
        i skuDetailsParams = params;
        // Null fields throw at once, while an empty type is handled further down as an error
        // result passed to the listener.
        if (skuDetailsParams.a == null) {
            throw new IllegalArgumentException("SKU type must be set");
        }
        if (skuDetailsParams.b == null) {
            throw new IllegalArgumentException("SKU list or SkuWithOffer list must be set");
        }
        String skuType = skuDetailsParams.a;
        List<String> skusList = skuDetailsParams.b;
        // The callback acts only when the list is non-null and the result code is 0, so the error
        // results that onClick passes in with a null list are dropped here.
        final j listener = new j() {
            @Override
            public void a(e billingResult, List<h> skuDetailsList) {
                if (skuDetailsList != null && billingResult.a == 0) {
                    for (h skuDetails : skuDetailsList) {
                        String sku = skuDetails.a();
                        String price = skuDetails.b.optString("price");
                        String description = skuDetails.b.optString("description");
                        // Each returned SKU gets its own single-item list, so one purchase flow is
                        // started per SKU rather than one flow for all of them.
                        ArrayList<h> skuDetailsParamsList = new ArrayList<>();
                        skuDetailsParamsList.add(skuDetails);
                        if (skuDetailsParamsList.isEmpty()) {
                            throw new IllegalArgumentException("SkuDetails must be provided.");
                        }
                        for (h item : skuDetailsParamsList) {
                            if (item == null) {
                                throw new IllegalArgumentException("SKU cannot be null.");
                            }
                        }
                        // The list always holds exactly one item here, so the same-type and
                        // same-package checks are not entered.
                        if (skuDetailsParamsList.size() > 1) {
                            h extraSku = skuDetailsParamsList
                                    .iterator()
                                    .next();
                            String extraSkuType = extraSku.b();
                            for (h item : skuDetailsParamsList) {
                                if (!extraSkuType.equals(item.b())) {
                                    throw new IllegalArgumentException("SKUs should have the same type.");
                                }
                            }
                            String extraSkuPackageName = extraSku.c();
                            for (h item : skuDetailsParamsList) {
                                if (!extraSkuPackageName.equals(item.c())) {
                                    throw new IllegalArgumentException("All SKUs must have the same package name.");
                                }
                            }
                        }
                        // Only two fields carry data. Field a is true when the SKU's c() is
                        // non-empty, and g holds the single-item list. Every other field is
                        // cleared, so the proration, account, profile, replacement and vr extras
                        // below stay unset.
                        d mParams = new d(null);
                        mParams.a =
                                !skuDetailsParamsList.iterator().next().c().isEmpty();
                        mParams.b = null;
                        mParams.e = null;
                        mParams.c = null;
                        mParams.d = null;
                        mParams.f = 0;
                        mParams.g = skuDetailsParamsList;
                        mParams.h = false;
                        d params = mParams;
                        // The cast to b_2 reaches the capability flags i, j, l, r, n and s, and
                        // the a(callable, timeout, runnable) method that returns a Future.
                        b_2 billingClient = (b_2) mainActivity.billingClient;
                        Activity mActivity = mainActivity;
                        e result = null;
                        // The checks run in a fixed order and the first one that fails sets
                        // result, which later goes to billingClient.a(result). For example, a SKU
                        // whose b() is "subs" on a client with i false stops at t.m, even if the
                        // later flags are also false.
                        if (!billingClient.a()) {
                            result = t.k;
                        } else {
                            ArrayList<h> skuDetailsList1 = new ArrayList<>();
                            skuDetailsList1.addAll(params.g);
                            h skuDetails1 = skuDetailsList1.get(0);
                            String type = skuDetails1.b();
                            if (type.equals("subs") && !billingClient.i) {
                                a_2.b("BillingClient",
                                        "Current client doesn't support subscriptions.");
                                result = t.m;
                            } else {
                                // params.c was set to null above, so oldSkusChanged is false here
                                // and this branch, like the d0 choice below, is not taken.
                                boolean oldSkusChanged = params.c != null;
                                if (oldSkusChanged && !billingClient.j) {
                                    a_2.b("BillingClient",
                                            "Current client doesn't support subscriptions update.");
                                    result = t.n;
                                } else {
                                    boolean preferVr = params.h;
                                    // With the other fields cleared, this reduces to params.a. A
                                    // SKU whose c() is non-empty therefore needs flag l, while one
                                    // with an empty c() does not.
                                    boolean hasExtraParams = preferVr
                                            || (params.b != null || params.e != null)
                                            || params.f != 0
                                            || params.a;
                                    if (hasExtraParams && !billingClient.l) {
                                        a_2.b("BillingClient",
                                                "Current client doesn't support extra params for buy intent.");
                                        result = t.g;
                                    } else if (skuDetailsList1.size() > 1 && !billingClient.r) {
                                        a_2.b("BillingClient",
                                                "Current client doesn't support multi-item purchases.");
                                        result = t.o;
                                    } else {
                                        // Builds a comma-separated label from each item's string
                                        // form, used only in log lines; items X and Y give "X, Y",
                                        // and a single item gives just its own string.
                                        String skuId = "";
                                        for (int i = 0; i < skuDetailsList1.size(); i++) {
                                            skuId =
                                                    String.valueOf(skuId)
                                                            .concat(String.valueOf(skuDetailsList1.get(i)));
                                            if (i < skuDetailsList1.size() - 1) {
                                                skuId = String.valueOf(skuId).concat(", ");
                                            }
                                        }
                                        a_2.a("BillingClient",
                                                new StringBuilder(41 + String.valueOf(skuId).length() + type.length())
                                                        .append("Constructing buy intent for ")
                                                        .append(skuId)
                                                        .append(", item type: ")
                                                        .append(type)
                                                        .toString());
                                        Callable callable = null;
                                        // With flag l, the e0 callable receives a Bundle of
                                        // extras; without it, a plainer callable is chosen by
                                        // oldSkusChanged.
                                        if (billingClient.l) {
                                            boolean enablePendingPurchases = billingClient.n;
                                            boolean s = billingClient.s;
                                            String language = billingClient.b;
                                            Bundle extraParams = new Bundle();
                                            // Set library version.
                                            extraParams.putString("playBillingLibraryVersion", language);
                                            // Set proration mode if set.
                                            if (params.f != 0) {
                                                extraParams.putInt("prorationMode", params.f);
                                            }
                                            // Set account id if set.
                                            if (!TextUtils.isEmpty(params.b)) {
                                                extraParams.putString("accountId", params.b);
                                            }
                                            // Set obfuscated profile id if set.
                                            if (!TextUtils.isEmpty(params.e)) {
                                                extraParams.putString("obfuscatedProfileId", params.e);
                                            }
                                            // Set VR flag if requested.
                                            if (params.h) {
                                                extraParams.putBoolean("vr", true);
                                            }
                                            // Set the SKU to replace if set.
                                            if (!TextUtils.isEmpty(params.c)) {
                                                extraParams.putStringArrayList("skusToReplace",
                                                        new ArrayList<>(Arrays.asList(params.c)));
                                            }
                                            // Set the old SKU purchase token if set.
                                            if (!TextUtils.isEmpty(params.d)) {
                                                extraParams.putString("oldSkuPurchaseToken", params.d);
                                            }
                                            // Set Pending Purchases Extra Parameter.
                                            if (enablePendingPurchases && s) {
                                                extraParams.putBoolean("enablePendingPurchases", true);
                                            }
                                            // Set SKU details token.
                                            if (!skuDetails1.d().isEmpty()) {
                                                extraParams.putString("skuDetailsToken", skuDetails1.d());
                                            }
                                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                            ArrayList<String> offerIdTokens = new ArrayList<>();
                                            boolean uniqueOfferId = false;
                                            // Every item adds one entry to offerIdTokens, which
                                            // keeps the list index-aligned with skuDetailsList1.
                                            // The entry is an empty string when field a fails to
                                            // parse as JSON or has no offer_id_token.
                                            for (h item : skuDetailsList1) {
                                                if (!item.d().isEmpty()) {
                                                    skuDetailsTokens.add(item.d());
                                                }
                                                String offerIdToken = "";
                                                try {
                                                    JSONObject skuDetailsJson = new JSONObject(item.a);
                                                    offerIdToken = skuDetailsJson.optString("offer_id_token");
                                                } catch (JSONException ignored) {
                                                }
                                                offerIdTokens.add(offerIdToken);
                                                if (!TextUtils.isEmpty(offerIdToken)) {
                                                    uniqueOfferId = true;
                                                }
                                            }
                                            if (!skuDetailsTokens.isEmpty()) {
                                                extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                            }
                                            // If any item had an offer token but flag r is false,
                                            // result becomes t.h and the block below is skipped.
                                            // callable then stays null and no request is made.
                                            if (uniqueOfferId) {
                                                if (!billingClient.r) {
                                                    result = t.h;
                                                } else {
                                                    extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST",
                                                            offerIdTokens);
                                                }
                                            }
                                            if (result == null) {
                                                // Set sku package name.
                                                if (!TextUtils.isEmpty(skuDetails1.c())) {
                                                    extraParams.putString("skuPackageName", skuDetails1.c());
                                                }
                                                // Set accountName
                                                if (!TextUtils.isEmpty(billingClient.u)) {
                                                    extraParams.putString("accountName", billingClient.u);
                                                }
                                                // With N items, items 2 to N go into additionalSkus
                                                // by their a(), and the first goes to e0 directly;
                                                // here N is 1, so this block is skipped.
                                                if (skuDetailsList1.size() > 1) {
                                                    ArrayList<String> additionalSkusList =
                                                            new ArrayList<>(skuDetailsList1.size() - 1);
                                                    for (int j = 1; j < skuDetailsList1.size(); j++) {
                                                        additionalSkusList.add(skuDetailsList1.get(j).a());
                                                    }
                                                    extraParams.putStringArrayList("additionalSkus",
                                                            additionalSkusList);
                                                }

                                                // Reads the PROXY_PACKAGE extra from the Intent that
                                                // started MainActivity. When it is present, the
                                                // package name and its versionName, looked up
                                                // through billingClient.e, are forwarded; the text
                                                // "package not found" is sent if the lookup fails.
                                                if (!TextUtils.isEmpty(mainActivity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                                                    String proxyPackage = mainActivity.getIntent().getStringExtra("PROXY_PACKAGE");
                                                    extraParams.putString("proxyPackage", proxyPackage);
                                                    try {
                                                        extraParams.putString("proxyPackageVersion", billingClient.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                                    } catch (PackageManager.NameNotFoundException e) {
                                                        extraParams.putString("proxyPackageVersion", "package not found");
                                                    }

                                                }

                                                // Get the buy intent, using Futures.
                                                callable = new e0(
                                                        billingClient,
                                                        billingClient.n ? 9 : params.h ? 7 : 6,
                                                        skuDetails1,
                                                        type,
                                                        params,
                                                        extraParams);
                                                mActivity = mainActivity;
                                            }
                                        } else {
                                            mActivity = mainActivity;
                                            // Without flag l, d0 would be used when old SKUs are
                                            // given and l otherwise; params.c is null here, so l
                                            // is chosen.
                                            callable = oldSkusChanged
                                                    ? new d0(billingClient, params, skuDetails1)
                                                    : new l(billingClient, skuDetails1, type);
                                        }
                                        if (callable != null) {
                                            // The same 5000 ms goes to the client and to get(), so
                                            // a slow request ends in TimeoutException and is
                                            // handled below.
                                            Future future =
                                                    billingClient.a(callable, 5000L, null);
                                            try {
                                                Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                                int responseCode = a_2.a(buyIntentBundle, "BillingClient");
                                                String debugMessage = a_2.b(buyIntentBundle, "BillingClient");
                                                // A non-zero code builds an e from that code and the
                                                // debug message and hands it, with a null list, to
                                                // billingClient.d.b.a. continue then moves to the
                                                // next SKU without calling billingClient.a(result).
                                                if (responseCode != 0) {
                                                    a_2.b("BillingClient", new StringBuilder(52)
                                                            .append("Unable to buy item, Error response code: ")
                                                            .append(responseCode)
                                                            .toString());
                                                    e.a_2 newBuilder = e.a();
                                                    newBuilder.a = responseCode;
                                                    newBuilder.b = debugMessage;
                                                    e errorResult = newBuilder.a();
                                                    // Report the failure to the purchases listener.
                                                    billingClient.d.b.a.a(errorResult, null);
                                                    continue;
                                                }
                                                // On code 0, the PendingIntent stored under
                                                // BUY_INTENT is wrapped in an Intent for
                                                // ProxyBillingActivity and started from
                                                // MainActivity. The loop then continues, so a
                                                // launched flow never reaches
                                                // billingClient.a(result).
                                                Intent intent = new Intent(mActivity, ProxyBillingActivity.class);
                                                intent.putExtra("BUY_INTENT",
                                                        (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                                                mActivity.startActivity(intent);
                                                e okResult = t.j;
                                                continue;
                                            } catch (TimeoutException | CancellationException e) {
                                                // The capacity of 68 is the fixed text: 50
                                                // characters before the sku plus 18 in "; try to
                                                // reconnect". The Exception message below is one
                                                // character longer, which gives 69.
                                                a_2.b("BillingClient", new StringBuilder(68 + String.valueOf(skuId).length())
                                                        .append("Time out while launching billing flow: ; for sku: ")
                                                        .append(skuId)
                                                        .append("; try to reconnect")
                                                        .toString());
                                                // Timeout or cancellation maps to t.l, while any
                                                // other exception maps to t.k; both fall through to
                                                // billingClient.a(result).
                                                result = t.l;
                                            } catch (Exception e) {
                                                a_2.b("BillingClient", new StringBuilder(69 + String.valueOf(skuId).length())
                                                        .append("Exception while launching billing flow: ; for sku: ")
                                                        .append(skuId)
                                                        .append("; try to reconnect")
                                                        .toString());
                                                result = t.k;
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Receives whichever result the failed check, the offer-token case or the
                        // catch block set.
                        billingClient.a(result);
                    }
                }
            }
        };
        // The query is scheduled with a 30000 ms limit, and the same listener is also wrapped in z
        // for that call.
        b_2 client = (b_2) billingClient;
        e result;
        // The pre-checks run in order: a client whose a() is false gives t.k, and an empty type
        // gives t.f. Each error ends at listener.a(result, null), which the listener ignores.
        if (!client.a()) {
            result = t.k;
        } else if (TextUtils.isEmpty(skuType)) {
            a_2.b("BillingClient", "Please fix the input params. SKU type can't be empty.");
            result = t.f;
        } else if (skusList == null) {
            a_2.b("BillingClient", "Please fix the input params. The list of SKUs can't be empty - set SKU list or SkuWithOffer list.");
            result = t.e_3;
        } else {
            final ArrayList<v> skuWithOffersList = new ArrayList<>();
            // Each id becomes v(sku, null), and a single empty id throws, aborting the whole tap
            // before any query runs.
            for (final String sku : skusList) {
                if (TextUtils.isEmpty(sku)) {
                    throw new IllegalArgumentException("SKU must be set.");
                }
                skuWithOffersList.add(new v(sku, null));
            }
            // A non-null Future means the query was scheduled and the listener will be called
            // later, so onClick returns here.
            if (client.a(new n(client, skuType, skuWithOffersList, null, listener), 30000L, new z(listener))
                    != null) {
                return;
            }
            // When scheduling fails, the client's field a picks the error: 0 or 3 give t.k, and
            // any other value gives t.i.
            int i = client.a;
            result = (i == 0 || i == 3) ? t.k : t.i;
        }
        listener.a(result, null);
    }
}
