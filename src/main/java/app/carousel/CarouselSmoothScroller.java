package app.carousel;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSmoothScroller;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.carousel.b_2;

/**
 * Smooth scroller that scrolls a {@link CarouselLayoutManager} to the offset of a target item.
 */
public final class CarouselSmoothScroller extends LinearSmoothScroller {

  public final CarouselLayoutManager layoutManager;

  public CarouselSmoothScroller(CarouselLayoutManager layoutManager, Context context) {
    super(context);
    this.layoutManager = layoutManager;
  }

  @Override
  public final PointF computeScrollVectorForPosition(int targetPosition) {
    // With no state in u, there is no vector to offer, so null is returned.
    b_2 c = layoutManager.u;
    if (c == null) {
      return null;
    }
    float layoutPosition = layoutManager.G0(c.a, targetPosition);
    // The vector is horizontal only: x is G0's result minus p, and y is always 0.
    return new PointF(layoutPosition - layoutManager.p, 0f);
  }

  @Override
  public final int calculateDxToMakeVisible(View child, int snapPreference) {
    float childPosition =
        layoutManager.G0(
            layoutManager.u.a, RecyclerView.LayoutManager.getPosition(child));
    // The sign is the reverse of computeScrollVectorForPosition(). For example, p of 300 with the child at 500.7 gives -200
    // after the cast truncates toward zero.
    return (int) (layoutManager.p - childPosition);
  }
}
