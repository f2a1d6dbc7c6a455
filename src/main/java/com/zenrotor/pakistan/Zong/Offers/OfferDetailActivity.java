/*
 * Runs DetailActivity unchanged; taps in Zong's Offers tab open it.
 */
package com.zenrotor.pakistan.Zong.Offers;

import com.zenrotor.pakistan.DetailActivity;

public class OfferDetailActivity extends DetailActivity {
}
