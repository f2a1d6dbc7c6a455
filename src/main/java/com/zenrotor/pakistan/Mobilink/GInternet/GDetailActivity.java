/*
 * Runs DetailActivity unchanged; taps in Mobilink's Internet tab open it.
 */
package com.zenrotor.pakistan.Mobilink.GInternet;

import com.zenrotor.pakistan.DetailActivity;

public class GDetailActivity extends DetailActivity {
}
