// Stand-in for the AppCoins billing migrator's utilities (see README): where the wallet's billing
// service is found.
package com.appcoins.migrator;

import android.content.pm.ResolveInfo;

import java.util.List;

public class BillingUtils {

    public static String getBillingServiceActionProxy() {
        return "com.appcoins.wallet.iab.action.BIND";
    }

    public static String getBillingServicePackageProxy() {
        return "com.appcoins.wallet";
    }

    public static List<ResolveInfo> addNewResolveInfo(List<ResolveInfo> services) {
        return services;
    }
}
