package app.carousel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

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
        assertNull(scroller.a(3));

        manager.u = new b_2(100.5f);
        manager.p = 300;
        PointF vector = scroller.a(3);
        assertEquals(1.5f, vector.x, 0.001f);
        assertEquals(0f, vector.y, 0f);
    }

    @Test
    public void dxToChildIsOffsetLessChildPositionTruncated() {
        RecyclerView list = new RecyclerView(context);
        list.setAdapter(new RecyclerView.e<RecyclerView.a0_2>() {
            @Override
            public int a() {
                return 6;
            }

            @Override
            public void d(RecyclerView.a0_2 holder, int position) {
            }

            @Override
            public RecyclerView.a0_2 e(RecyclerView parent, int viewType) {
                return new RecyclerView.a0_2(new View(parent.getContext())) {
                };
            }
        });
        CarouselLayoutManager manager = new CarouselLayoutManager();
        manager.u = new b_2(100.14f);
        manager.p = 300;
        // The child at position 5 sits at 500.7: 300 - 500.7 truncates to -200.
        assertEquals(-200, new CarouselSmoothScroller(manager, context).f(list.getChildAt(5), 0));
    }
}
