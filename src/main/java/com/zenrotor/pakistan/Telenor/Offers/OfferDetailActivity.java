/*
 * Runs DetailActivity unchanged; taps in Telenor's Offers tab open it.
 */
package com.zenrotor.pakistan.Telenor.Offers;

import com.zenrotor.pakistan.DetailActivity;

public class OfferDetailActivity extends DetailActivity {
}
