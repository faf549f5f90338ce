package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * Stand-in for AndroidX DrawerLayout: the first child is the content; a child with a start
 * layout_gravity is the drawer, shown when opened and hidden when closed.
 */
public class DrawerLayout extends FrameLayout {
    private final ArrayList<DrawerListener> listeners = new ArrayList<>();
    private boolean open;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View drawer = findDrawer();
        if (drawer != null) {
            drawer.setVisibility(open ? VISIBLE : GONE);
        }
    }

    private View findDrawer() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
            if (gravity != -1 && (Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.LEFT) == Gravity.LEFT) {
                return child;
            }
        }
        return null;
    }

    public void addDrawerListener(DrawerListener listener) {
        listeners.add(listener);
    }

    public boolean isDrawerOpen(int gravity) {
        // Ignores gravity and answers for the one drawer, unlike AndroidX, which checks the drawer
        // at that gravity.
        return open;
    }

    public void openDrawer(int gravity) {
        setOpen(true);
    }

    public void closeDrawer(int gravity) {
        setOpen(false);
    }

    private void setOpen(boolean open) {
        if (this.open == open) {
            return;
        }
        this.open = open;
        View drawer = findDrawer();
        if (drawer != null) {
            // Shown or hidden at once; AndroidX slides it, reporting offsets between 0 and 1.
            drawer.setVisibility(open ? VISIBLE : GONE);
            drawer.bringToFront();
        }
        for (DrawerListener listener : new ArrayList<>(listeners)) {
            listener.onDrawerSlide(drawer, open ? 1f : 0f);
            if (open) {
                listener.onDrawerOpened(drawer);
            } else {
                listener.onDrawerClosed(drawer);
            }
        }
    }

    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);

        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }
}
