/*
 * Runs DetailActivity unchanged; taps in Zong's Call tab open it.
 */
package com.zenrotor.pakistan.Zong.Call;

import com.zenrotor.pakistan.DetailActivity;

public class CallDetailActivity extends DetailActivity {
}
