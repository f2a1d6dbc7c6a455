/*
 * Runs DetailActivity unchanged; taps in Bridavex's Internet tab open it.
 */
package com.zenrotor.pakistan.Bridavex.GInternet;

import com.zenrotor.pakistan.DetailActivity;

public class GDetailActivity extends DetailActivity {
}
