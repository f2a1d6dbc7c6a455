/*
 * Runs DetailActivity unchanged; taps in Zong's Internet tab open it.
 */
package com.zenrotor.pakistan.Zong.GInternet;

import com.zenrotor.pakistan.DetailActivity;

public class GDetailActivity extends DetailActivity {
}
