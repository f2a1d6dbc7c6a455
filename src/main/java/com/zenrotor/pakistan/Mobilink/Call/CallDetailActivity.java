/*
 * Runs DetailActivity unchanged; taps in Mobilink's Call tab open it.
 */
package com.zenrotor.pakistan.Mobilink.Call;

import com.zenrotor.pakistan.DetailActivity;

public class CallDetailActivity extends DetailActivity {
}
