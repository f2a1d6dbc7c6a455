// Stand-in for the ad SDK (see README): no ad network is reachable here.
package com.facebook.ads;

public interface Ad {
}
