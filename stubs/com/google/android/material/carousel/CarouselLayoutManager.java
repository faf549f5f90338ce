package com.google.android.material.carousel;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for Material's CarouselLayoutManager: p is the horizontal scroll offset, u the keyline
 * state (null until laid out), and G0 the scroll offset at which an item sits.
 */
public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    public int p;
    public b_2 u;

    public float G0(float itemSize, int position) {
        return itemSize * position;
    }
}
