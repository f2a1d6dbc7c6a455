/*
 * Runs DetailActivity unchanged; taps in Telenor's Call tab open it.
 */
package com.zenrotor.pakistan.Telenor.Call;

import com.zenrotor.pakistan.DetailActivity;

public class CallDetailActivity extends DetailActivity {
}
