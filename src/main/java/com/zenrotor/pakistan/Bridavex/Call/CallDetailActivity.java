/*
 * Runs DetailActivity unchanged; taps in Bridavex's Call tab open it.
 */
package com.zenrotor.pakistan.Bridavex.Call;

import com.zenrotor.pakistan.DetailActivity;

public class CallDetailActivity extends DetailActivity {
}
