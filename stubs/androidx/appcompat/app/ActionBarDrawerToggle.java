package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Stand-in for AppCompat's ActionBarDrawerToggle: follows the drawer's position and toggles it;
 * the activity's delegate, the drawer, the indicator (slider) and the open/close descriptions.
 */
public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    public final Delegate mActivityImpl;
    public final DrawerLayout mDrawerLayout;
    public final Indicator mSlider = new Indicator();
    /**
     * Fixed at 0 here, for both descriptions; AppCompat takes both description resource ids as
     * constructor arguments.
     */
    public final int mOpenDrawerContentDescRes = 0;
    public final int mCloseDrawerContentDescRes = 0;
    public boolean mWarnedForDisplayHomeAsUp;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout) {
        this.mActivityImpl = new Delegate(activity);
        this.mDrawerLayout = drawerLayout;
    }

    /** Sets the indicator to the drawer's position, 0 closed to 1 open. */
    public void setPosition(float position) {
        mSlider.position = Math.min(1f, Math.max(0f, position));
        mSlider.invalidateSelf();
    }

    public void toggle() {
        // Unlike AppCompat, this ignores the drawer's lock mode, so a drawer locked open or closed
        // still toggles.
        if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.closeDrawer(Gravity.START);
        } else {
            mDrawerLayout.openDrawer(Gravity.START);
        }
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        setPosition(slideOffset);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setPosition(1f);
        mActivityImpl.setActionBarUpIndicator(mSlider, mCloseDrawerContentDescRes);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setPosition(0f);
        mActivityImpl.setActionBarUpIndicator(mSlider, mOpenDrawerContentDescRes);
    }

    /** The activity's action bar side: whether its navigation icon shows; sets the indicator. */
    public static final class Delegate {
        private final Activity activity;

        Delegate(Activity activity) {
            this.activity = activity;
        }

        public boolean isNavigationVisible() {
            return activity.getActionBar() != null;
        }

        public void setActionBarUpIndicator(Drawable indicator, int contentDescription) {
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
