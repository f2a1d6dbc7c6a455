/*
 * Runs DetailActivity unchanged; taps in Bridavex's SMS tab open it.
 */
package com.zenrotor.pakistan.Bridavex.SMS;

import com.zenrotor.pakistan.DetailActivity;

public class SmsDetailActivity extends DetailActivity {
}
