/*
 * Sets a list's or grid's layout height to the sum of its measured rows, measuring each adapter
 * view afresh. Without an adapter or layout params nothing changes.
 */
package com.quaviren.dldp.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

/** Gives a list or grid placed inside a scrolling parent the full height of its rows. */
public class ListviewHelper {

    public static void getTotalHeightofListView(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        // Before layout the width is 0, so rows are measured unconstrained and wrapped text may
        // come out shorter than it will once laid out.
        int width = listView.getWidth() > 0
                ? View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int total = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(width, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            total += item.getMeasuredHeight();
        }
        // Dividers sit only between rows: 3 rows of 100px with a 2px divider give 300 + 2×2 = 304.
        setHeight(listView, total + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0));
    }

    public static void setGridViewHeightBasedOnChildren(GridView gridView) {
        ListAdapter adapter = gridView.getAdapter();
        if (adapter == null) {
            return;
        }
        int columns = Math.max(gridView.getNumColumns(), 1);
        int total = 0;
        // Only the first item of each row is measured: 7 items in 3 columns visit 0, 3 and 6, and
        // rows of 150px with 10px spacing give 3×160 = 480.
        for (int i = 0; i < adapter.getCount(); i += columns) {
            View item = adapter.getView(i, null, gridView);
            item.measure(0, 0);
            total += item.getMeasuredHeight() + gridView.getVerticalSpacing();
        }
        setHeight(gridView, total);
    }

    private static void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.height = height;
            view.setLayoutParams(params);
        }
    }
}
