/*
 * Runs DetailActivity unchanged; taps in Mobilink's SMS tab open it.
 */
package com.zenrotor.pakistan.Mobilink.SMS;

import com.zenrotor.pakistan.DetailActivity;

public class SmsDetailActivity extends DetailActivity {
}
