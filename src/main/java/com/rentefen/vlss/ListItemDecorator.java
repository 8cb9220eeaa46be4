package com.rentefen.vlss;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves the given space, in pixels, around each row of a list.
 */
public class ListItemDecorator extends RecyclerView.ItemDecoration
{
    private int space;

    public ListItemDecorator(int space)
    {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        outRect.set(space, space, space, space);
    }
}
