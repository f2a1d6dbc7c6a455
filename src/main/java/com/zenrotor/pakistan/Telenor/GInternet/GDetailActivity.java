/*
 * Runs DetailActivity unchanged; taps in Telenor's Internet tab open it.
 */
package com.zenrotor.pakistan.Telenor.GInternet;

import com.zenrotor.pakistan.DetailActivity;

public class GDetailActivity extends DetailActivity {
}
