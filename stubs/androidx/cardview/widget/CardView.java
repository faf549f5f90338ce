package androidx.cardview.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import cardview.CardDelegate;
import cardview.RoundedDrawable;

/** Stand-in for AndroidX CardView: a FrameLayout on a rounded background; its delegate (a) applies the shadow padding. */
public class CardView extends FrameLayout {
    private boolean useCompatPadding;
    private boolean preventCornerOverlap = true;
    public final Rect contentPadding = new Rect();
    public final Rect shadowPadding = new Rect();
    public final a delegate = new a(this);

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Card color and radius attributes are ignored here (always white, radius 0); AndroidX
        // reads them from attrs.
        delegate.a = new RoundedDrawable(Color.WHITE, 0f);
        setBackground(delegate.a);
    }

    public boolean getUseCompatPadding() {
        return useCompatPadding;
    }

    public void setUseCompatPadding(boolean use) {
        // Only stores the flag; AndroidX also recomputes the padding.
        useCompatPadding = use;
    }

    public boolean getPreventCornerOverlap() {
        return preventCornerOverlap;
    }

    public void setPreventCornerOverlap(boolean prevent) {
        preventCornerOverlap = prevent;
    }

    /** CardView's CardViewDelegate (shrunk name a): the background drawable a and the padding setter a(l, t, r, b). */
    public static final class a implements CardDelegate {
        public Drawable a;
        public final CardView this$0;

        a(CardView view) {
            this$0 = view;
        }

        public void a(int left, int top, int right, int bottom) {
            this$0.shadowPadding.set(left, top, right, bottom);
            Rect c = this$0.contentPadding;
            this$0.setPadding(left + c.left, top + c.top, right + c.right, bottom + c.bottom);
        }
    }
}
