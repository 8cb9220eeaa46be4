/*
 * A single callback for a tapped list row, giving its view, adapter position and long-click flag.
 */
package com.rentefen.vlss;

import android.view.View;

public interface RowClickListener
{
    void onRowClick(View v, int position, boolean isLongClick);
}
