package com.google.android.material.carousel;

/** Stand-in for Material's carousel keyline state holder (shrunk name b_2); a is the item size. */
public final class b_2 {
    public final float a;

    public b_2(float itemSize) {
        this.a = itemSize;
    }
}
