package app.carousel;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.s_2;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.carousel.b_2;

/**
 * Smooth scroller that scrolls a {@link CarouselLayoutManager} to the offset of a target item.
 */
public final class CarouselSmoothScroller extends s_2 {

  public final CarouselLayoutManager layoutManager;

  public CarouselSmoothScroller(CarouselLayoutManager layoutManager, Context context) {
    super(context);
    this.layoutManager = layoutManager;
  }

  @Override
  public final PointF a(int targetPosition) {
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
  public final int f(View child, int snapPreference) {
    float childPosition =
        layoutManager.G0(
            layoutManager.u.a, RecyclerView.m_2.G(child));
    // The sign is the reverse of a(). For example, p of 300 with the child at 500.7 gives -200
    // after the cast truncates toward zero.
    return (int) (layoutManager.p - childPosition);
  }
}
