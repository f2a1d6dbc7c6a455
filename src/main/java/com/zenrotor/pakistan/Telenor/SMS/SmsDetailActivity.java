/*
 * Runs DetailActivity unchanged; taps in Telenor's SMS tab open it.
 */
package com.zenrotor.pakistan.Telenor.SMS;

import com.zenrotor.pakistan.DetailActivity;

public class SmsDetailActivity extends DetailActivity {
}
