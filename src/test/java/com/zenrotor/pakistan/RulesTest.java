/*
 * Checks, under Robolectric, that a grid built by measuredGrid and set expanded measures taller
 * than the 100-pixel limit it is given and writes that height into its layout params, while an
 * unexpanded grid stays within the limit and keeps WRAP_CONTENT.
 */
package com.zenrotor.pakistan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    private static ExpandableHeightGridView measuredGrid(boolean expanded) {
        ExpandableHeightGridView grid = new ExpandableHeightGridView(RuntimeEnvironment.getApplication());
        grid.setNumColumns(2);
        grid.setLayoutParams(new ViewGroup.LayoutParams(400, ViewGroup.LayoutParams.WRAP_CONTENT));
        grid.setAdapter(new ArrayAdapter<>(RuntimeEnvironment.getApplication(),
                android.R.layout.simple_list_item_1, Collections.nCopies(20, "package")));
        grid.setExpanded(expanded);
        // Width is exact at 400 while height is AT_MOST 100; 20 items in 2 columns make 10 rows,
        // which the expanded case expects to run past that cap.
        grid.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST));
        return grid;
    }

    @Test
    public void expandedGridMeasuresAllItsRows() {
        ExpandableHeightGridView expanded = measuredGrid(true);
        assertTrue(expanded.getMeasuredHeight() > 100);
        // The expanded grid is expected to pin its measured height as a fixed layout height.
        assertEquals(expanded.getMeasuredHeight(), expanded.getLayoutParams().height);

        ExpandableHeightGridView plain = measuredGrid(false);
        assertTrue(plain.getMeasuredHeight() <= 100);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, plain.getLayoutParams().height);
    }
}
