/*
 * Tests CarouselSmoothScroller against a CarouselLayoutManager whose u and p fields are set by
 * hand instead of by a layout pass. The expected numbers treat an item's position as its index
 * times the value given to b_2, and p as the current offset. The scroll vector's x is the target
 * position minus p. The distance to a child is p minus the child's position, truncated toward
 * zero.
 */
package app.carousel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.carousel.b_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CarouselSmoothScrollerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void vectorIsNullUntilLaidOutThenPointsToTheItem() {
        CarouselLayoutManager manager = new CarouselLayoutManager();
        CarouselSmoothScroller scroller = new CarouselSmoothScroller(manager, context);
        // Until u is assigned, the scroller returns null instead of a vector.
        assertNull(scroller.computeScrollVectorForPosition(3));

        manager.u = new b_2(100.5f);
        manager.p = 300;
        // Position 3 sits at 3 × 100.5 = 301.5, so x = 301.5 − 300 = 1.5. The vector keeps this
        // length and is not normalized, and y stays zero because the carousel scrolls only
        // sideways here.
        PointF vector = scroller.computeScrollVectorForPosition(3);
        assertEquals(1.5f, vector.x, 0.001f);
        assertEquals(0f, vector.y, 0f);
    }

    @Test
    public void dxToChildIsOffsetLessChildPositionTruncated() {
        RecyclerView list = new RecyclerView(context);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                return 6;
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) {
                };
            }
        });
        CarouselLayoutManager manager = new CarouselLayoutManager();
        manager.u = new b_2(100.14f);
        manager.p = 300;
        // The child at position 5 sits at 500.7: 300 - 500.7 truncates to -200.
        assertEquals(-200, new CarouselSmoothScroller(manager, context).calculateDxToMakeVisible(list.getChildAt(5), 0));
    }
}
