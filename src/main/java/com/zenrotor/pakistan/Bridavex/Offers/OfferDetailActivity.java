/*
 * Runs DetailActivity unchanged; taps in Bridavex's Offers tab open it.
 */
package com.zenrotor.pakistan.Bridavex.Offers;

import com.zenrotor.pakistan.DetailActivity;

public class OfferDetailActivity extends DetailActivity {
}
