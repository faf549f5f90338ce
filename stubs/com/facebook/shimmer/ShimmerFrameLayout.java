package com.facebook.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import shimmer.ShimmerEffectDrawable;

/** Stand-in for Shimmer's ShimmerFrameLayout: draws its shimmer drawable (t) over its children. */
public class ShimmerFrameLayout extends FrameLayout {
    public final ShimmerEffectDrawable t = new ShimmerEffectDrawable();

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setForeground(t);
    }
}
