/*
 * Home screen that opens four carrier screens, offers rate, share and store links, and sells a
 * purchase that turns ads off. onCreate reads a saved preference into showAds, starts the billing
 * connection inline with a PurchaseRestorer as its listener, wires the buy button with a product
 * query, asks for the call permission when missing, and loads an interstitial ad only while
 * showAds is true. showAds is the shared state: every carrier button forwards it as the "enable"
 * extra, the ad listener checks it before reloading, and onPurchaseResult clears it and saves the
 * preference. Back opens a rate-or-quit dialog instead of leaving.
 */
package com.zenrotor.pakistan;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.billing.BuyClickListener;
import app.billing.ExitDialogListener;
import app.billing.PurchaseRestorer;
import app.billing.PurchaseUpdateListener;
import app.billing.RateClickListener;

import c.b.a.a.b_2;
import c.b.a.a.e;
import c.b.a.a.f;
import c.b.a.a.g;
import c.b.a.a.i;
import c.b.a.a.t;
import c.b.a.a.x;
import c.b.a.a.y;

import com.zenrotor.pakistan.Mobilink.Mobilink;
import com.zenrotor.pakistan.Telenor.Telenor;
import com.zenrotor.pakistan.Bridavex.Bridavex;
import com.zenrotor.pakistan.Zong.Zong;
import com.appcoins.migrator.BillingUtils;
import com.appcoins.sdk.billing.WalletBinderUtil;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity implements g, NavigationView.OnNavigationItemSelectedListener {
    public InterstitialAd interstitialAd;
    /**
     * Starts true and is cleared either by the saved remove-ads preference in onCreate or by a
     * purchase in onPurchaseResult; the click handlers read it at tap time, so a change reaches
     * the next screen opened.
     */
    public boolean showAds = true;
    public SharedPreferences prefs;

    public Button telenorButton;
    public Button rateUsButton;
    public Button zongButton;
    public Button jazzButton;
    public Button bridavexButton;
    public Button removeAdsButton;
    public c.b.a.a.a_2 billingClient;
    public List<String> productIds = new ArrayList<>();

    /**
     * Compared against each purchase's productId in onPurchaseResult, and sent as the only id in
     * the product query built for the buy button.
     */
    public String removeAdsProductId = "remove_ads";

    /**
     * With no callbacks registered on the dispatcher, its fallback runs the platform back action
     * rather than this class's onBackPressed override, so the exit dialog is not reopened.
     */
    public static void dispatchBackPress(MainActivity app) {
        app.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Applies a purchase in two independent steps: a productId matching removeAdsProductId
     * destroys the ad and clears showAds, and then, whatever the product, the purchase state alone
     * decides whether the remove-ads preference is saved. Any exception is shown as a toast with
     * its message and not rethrown.
     */
    public static void onPurchaseResult(MainActivity app, f purchases) {
        try {
            if (purchases.c.optString("productId").equals(app.removeAdsProductId)) {
                if (app.interstitialAd != null)
                    app.interstitialAd.destroy();
                app.showAds = false;
            }
            // A missing purchaseState defaults to 1 and so counts as acknowledged; only a stored
            // value of 4 skips saving. Example: a state of 0 or 1 both save the flag and show the
            // success toast.
            int purchaseState = purchases.c.optInt("purchaseState", 1);
            boolean isAcknowledged = false;
            if (purchaseState != 4)
                isAcknowledged = true;
            if (isAcknowledged) {
                // Persisting the flag makes onCreate start with showAds false on later launches,
                // so the interstitial is never loaded again.
                app.prefs.edit().putBoolean(app.getResources().getString(R.string.pref_remove_ads_key), true).apply();

                app.showAds = false;
                // toast msg
                Toast.makeText(app, "Purchase Successful, All Ads Are Now Removed", Toast.LENGTH_SHORT).show();
                if (app.interstitialAd != null)
                    app.interstitialAd.destroy();
            }
        } catch (Exception e) {
            Toast.makeText(app, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only shows a toast; neither the result nor the purchases list is read here.
     */
    @Override
    public void a(e billingResult, List<f> purchases) {
        Toast.makeText(this, "onPurchases Updated", Toast.LENGTH_SHORT).show();
    }

    public void showInterstitial() {
        // Does nothing when the ad is absent or not loaded yet, so a button tap never waits on an
        // ad.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back action with a dialog whose buttons hand this activity to
        // RateClickListener and ExitDialogListener.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("Thank You");
        alertDialog.setMessage("Thank You For Using Our Application Please Give Us Your Suggestions and Feedback ");
        alertDialog.setPositiveButton("Rate US", new RateClickListener(this));
        alertDialog.setNegativeButton("Quit", new ExitDialogListener(this));
        AlertDialog ad = alertDialog.create();
        ad.show();
        // The buttons are looked up only after show(), because AlertDialog creates them while
        // being shown and getButton returns null before that.
        ad.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.mediumblue));
        ad.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.mediumblue));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Preferences are read before any ad setup so that a saved remove-ads flag keeps the
        // interstitial below from loading.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        if (prefs.getBoolean(getResources().getString(R.string.pref_remove_ads_key), false)) {
            showAds = false;
        }

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        telenorButton = findViewById(R.id.telenor);
        rateUsButton = findViewById(R.id.rateus);

        zongButton = findViewById(R.id.Zong);

        jazzButton = findViewById(R.id.jazz);

        bridavexButton = findViewById(R.id.bridavex);
        removeAdsButton = findViewById(R.id.removeads);

        PurchaseUpdateListener purchaseUpdateListener = new PurchaseUpdateListener(this);
        b_2 client = new b_2(true, this, purchaseUpdateListener);
        billingClient = client;
        // Created before the connection attempt because both the immediate report at the end of
        // the block and the setup object built inside it receive it.
        PurchaseRestorer purchaseRestorer = new PurchaseRestorer(this);
        // connect to the billing service and report the setup result to the listener
        connect: {
            e result;
            // When client.a() returns true, the branch logs an already valid connection and
            // reports t.j without any setup.
            if (client.a()) {
                c.c.a.a.f.a.a_2.a("BillingClient", "Service connection is valid. No need to re-initialize.");
                result = t.j;
            } else {
                // Going by the log messages, the int field client.a is treated as 1 for a
                // connection in progress and 3 for a closed client; any other value starts a new
                // setup. Example: a second attempt while a bind is pending sees 1 and reports
                // t.c_4.
                int state = client.a;
                if (state == 1) {
                    c.c.a.a.f.a.a_2.b("BillingClient",
                            "Client is already in the process of connecting to billing service.");
                    result = t.c_4;
                } else if (state == 3) {
                    c.c.a.a.f.a.a_2.b("BillingClient",
                            "Client was already closed and can't be reused. Please create another instance.");
                    result = t.k;
                } else {
                    // Set to 1 before setup so a re-entrant attempt lands in the in-progress
                    // branch; it is put back to 0 below when no service could be bound.
                    client.a = 1;
                    x broadcastManager = client.d;
                    y purchasesReceiver = broadcastManager.b;
                    Context context = broadcastManager.a;
                    IntentFilter filter = new IntentFilter("com.appcoins.billing.PURCHASES_UPDATED");
                    // The flag on purchasesReceiver guards the registration, so the receiver is
                    // registered once even if setup runs again after a failure.
                    if (!purchasesReceiver.b) {
                        context.registerReceiver(purchasesReceiver.c_4.b, filter);
                        purchasesReceiver.b = true;
                    }
                    c.c.a.a.f.a.a_2.a("BillingClient", "Starting in-app billing setup.");
                    // This object receives purchaseRestorer and is later given to
                    // WalletBinderUtil.bindService; after a successful bind it is the only holder
                    // of purchaseRestorer here, since the break skips the report at the end.
                    client.h = client.new a_2(purchaseRestorer, null);
                    Intent serviceIntent = new Intent(BillingUtils.getBillingServiceActionProxy());
                    String billingServicePackageProxy = BillingUtils.getBillingServicePackageProxy();
                    serviceIntent.setPackage(billingServicePackageProxy);
                    List services = BillingUtils.addNewResolveInfo(client.f.getPackageManager()
                            .queryIntentServices(serviceIntent, 0));
                    if (services != null && !services.isEmpty()) {
                        // Only the first resolved service is used, and its package must equal the
                        // proxy package and its class name must be present before an explicit
                        // intent is built.
                        ServiceInfo serviceInfo = ((ResolveInfo) services.get(0)).serviceInfo;
                        if (serviceInfo != null) {
                            String packageName = serviceInfo.packageName;
                            String className = serviceInfo.name;
                            String warning;
                            if (billingServicePackageProxy.equals(packageName) && className != null) {
                                ComponentName component = new ComponentName(packageName, className);
                                // The explicit component makes the bind target exactly the
                                // resolved service, and the library version held in client.b
                                // travels as an extra.
                                Intent explicitIntent = new Intent(serviceIntent);
                                explicitIntent.setComponent(component);
                                explicitIntent.putExtra("playBillingLibraryVersion", client.b);
                                if (WalletBinderUtil.bindService(client.f, explicitIntent, client.h, 1)) {
                                    c.c.a.a.f.a.a_2.a("BillingClient", "Service was bonded successfully.");
                                    break connect;
                                }
                                warning = "Connection to Billing service is blocked.";
                            } else {
                                warning = "The device doesn't have valid Play Store.";
                            }
                            // A resolved service with the wrong package or no class name, or a
                            // bind that returned false, logs a warning and then falls through to
                            // the unavailable result.
                            c.c.a.a.f.a.a_2.b("BillingClient", warning);
                        }
                    }
                    // Reached when nothing resolved, the service info was null, the package check
                    // failed or the bind returned false; resetting the state to 0 lets a later
                    // attempt start setup again, and t.b is reported.
                    client.a = 0;
                    c.c.a.a.f.a.a_2.a("BillingClient", "Billing service unavailable on device.");
                    result = t.b;
                }
            }
            purchaseRestorer.a(result);
        }


        productIds.add(removeAdsProductId);
        i params = new i(null);
        // The query holds a copy of productIds with type "inapp", so later changes to productIds
        // don't alter the query held by BuyClickListener.
        params.b = new ArrayList<>(productIds);
        params.a = "inapp";
        removeAdsButton.setOnClickListener(new BuyClickListener(this, params));
        // The permission check and request run only above API 21, and only while the call
        // permission isn't granted, using request code 0.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE);
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 0);
            }
        }
        // Built even when ads are off, so onDestroy and showInterstitial always have an object to
        // check; unloaded, isAdLoaded keeps showInterstitial from showing it.
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.placement_id_interstitial));

        if (showAds) {
            interstitialAd.loadAd(
                    interstitialAd.buildLoadAdConfig()
                            .withAdListener(new InterstitialAdListener() {
                                @Override
                                public void onInterstitialDisplayed(Ad ad) {
                                    // Interstitial ad displayed callback
                                }

                                // Reloads after each dismissal while ads stay enabled, so the next
                                // button tap can find an ad ready; a purchase made meanwhile stops
                                // the reload.
                                @Override
                                public void onInterstitialDismissed(Ad ad) {
                                    // Interstitial dismissed callback
                                    if (showAds)
                                        interstitialAd.loadAd();
                                }

                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    // Ad error callback
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    // Interstitial ad is loaded and ready to be displayed
                                }

                                @Override
                                public void onAdClicked(Ad ad) {
                                    // Ad clicked callback
                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {
                                    // Ad impression logged callback
                                }
                            })
                            .build());
        }
        // Each carrier button starts its screen with the current showAds value under the "enable"
        // extra, then tries to show the interstitial.
        telenorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent telenor = new Intent(MainActivity.this, Telenor.class);
                telenor.putExtra("enable", showAds);
                MainActivity.this.startActivity(telenor);
                showInterstitial();
            }
        });


        zongButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent zong = new Intent(MainActivity.this, Zong.class);
                zong.putExtra("enable", showAds);

                MainActivity.this.startActivity(zong);
                showInterstitial();
            }
        });
        jazzButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent jazz = new Intent(MainActivity.this, Mobilink.class);
                jazz.putExtra("enable", showAds);

                MainActivity.this.startActivity(jazz);
                showInterstitial();
            }
        });
        bridavexButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent bridavex = new Intent(MainActivity.this, Bridavex.class);
                bridavex.putExtra("enable", showAds);

                MainActivity.this.startActivity(bridavex);
                showInterstitial();
            }

        });
        rateUsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store app's market scheme is tried first; if no app handles it, the
                // ActivityNotFoundException branch opens the web page for the same package.
                Intent rateus = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + "com.zenrotor.pakistan"));
                try {
                    startActivity(rateus);
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + "com.zenrotor.pakistan")));
                }
            }

        });


        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        // Called after attaching the toggle so the toolbar's drawer icon matches whether the
        // drawer is open or closed.
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public void onDestroy() {
        // Releases the ad, whether or not it was ever loaded, before the activity is torn down.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // The rate item builds its links from getPackageName, while the rate button uses a fixed
        // package id.
        if (id == R.id.nav_rate) {
            try {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.getPackageName())));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())));
            }

        } else if (id == R.id.nav_share) {

            // Sends a plain-text store link through a chooser so the user picks the target app.
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "All Network Packages 2020");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.zenrotor.pakistan");
            Intent startIntent = Intent.createChooser(sendIntent, "Share With");
            startActivity(startIntent);


        } else if (id == R.id.nav_more_apps) {
            // The remaining two items use the same market-scheme-then-web fallback as the rate
            // item.
            try {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://search?q="+"pub:Sample+Publisher")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Publisher")));
            }
        } else if (id == R.id.pak_browser) {
            try {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.browser")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.browser")));
            }
        }


        // Every item, including ids matched by no branch, closes the drawer and returns true,
        // marking the selection as handled.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // the request may be cancelled, leaving the arrays empty
        if (permissions.length == 0) {
            return;
        }

        // Only the first permission is reported, and its status is read back with
        // checkSelfPermission rather than from grantResults; requestCode isn't checked, so any
        // request result shows this toast.
        Toast.makeText(MainActivity.this,
                ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED ?
                        "Permission granted" : "Permission denied",
                Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onResume() {
        super.onResume();
    }


}
