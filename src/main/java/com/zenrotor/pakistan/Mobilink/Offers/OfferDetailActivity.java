/*
 * Runs DetailActivity unchanged; taps in Mobilink's Offers tab open it.
 */
package com.zenrotor.pakistan.Mobilink.Offers;

import com.zenrotor.pakistan.DetailActivity;

public class OfferDetailActivity extends DetailActivity {
}
