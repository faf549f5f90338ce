package f;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Stand-in for AppCompat's ActionBarDrawerToggle (shrunk name b_2): follows the drawer's position
 * (e), toggles it (f); a its delegate, b the drawer, c the indicator, d/e open/close descriptions.
 */
public class b_2 implements DrawerLayout.DrawerListener {
    public final a_2 a;
    public final DrawerLayout b;
    public final Indicator c = new Indicator();
    public final int d = 0;
    public final int e = 0;
    public boolean f_4;

    public b_2(Activity activity, DrawerLayout drawerLayout) {
        this.a = new a_2(activity);
        this.b = drawerLayout;
    }

    /** Sets the indicator to the drawer's position, 0 closed to 1 open. */
    public void e(float position) {
        c.position = Math.min(1f, Math.max(0f, position));
        c.invalidateSelf();
    }

    public void f() {
        if (b.isDrawerOpen(8388611)) {
            b.closeDrawer(8388611);
        } else {
            b.openDrawer(8388611);
        }
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        e(slideOffset);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        e(1f);
        a.a(c, e);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        e(0f);
        a.a(c, d);
    }

    /** The activity's action bar side: b tells if its navigation icon shows, a sets the indicator. */
    public static final class a_2 {
        private final Activity activity;

        a_2(Activity activity) {
            this.activity = activity;
        }

        public boolean b() {
            return activity.getActionBar() != null;
        }

        public void a(Drawable indicator, int contentDescription) {
            if (activity.getActionBar() != null) {
                activity.getActionBar().setHomeAsUpIndicator(indicator);
                activity.getActionBar().setHomeActionContentDescription(contentDescription);
            }
        }
    }

    /** The drawer indicator; its position runs from 0 (closed) to 1 (open). */
    public static final class Indicator extends Drawable {
        public float position;

        @Override
        public void draw(Canvas canvas) {
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
