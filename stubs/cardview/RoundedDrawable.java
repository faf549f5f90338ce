package cardview;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/** Stand-in for AndroidX CardView's RoundRectDrawable: a filled rounded rectangle, inset for the shadow with compat padding. */
public class RoundedDrawable extends Drawable {
    /**
     * Changing these public fields neither recomputes drawBounds nor invalidates until
     * updateBounds runs or the bounds change; AndroidX's setRadius and setPadding do both at once.
     */
    public float cornerRadius;
    public float elevation;
    public boolean useCompatPadding;
    public boolean preventCornerOverlap = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF drawBounds = new RectF();

    public RoundedDrawable(int color, float cornerRadius) {
        paint.setColor(color);
        this.cornerRadius = cornerRadius;
    }

    public void updateBounds(Rect bounds) {
        Rect b = new Rect(bounds == null ? getBounds() : bounds);
        if (useCompatPadding) {
            b.inset((int) Math.ceil(ShadowDrawable.horizontalPadding(elevation, cornerRadius, preventCornerOverlap)),
                    (int) Math.ceil(ShadowDrawable.verticalPadding(elevation, cornerRadius, preventCornerOverlap)));
        }
        drawBounds.set(b);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(drawBounds, cornerRadius, cornerRadius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
