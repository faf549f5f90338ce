package shimmer;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** Stand-in for Shimmer's drawable: a light band that the value animator sweeps across. */
public final class ShimmerEffectDrawable extends Drawable {
    public final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
    private final Paint paint = new Paint();

    public ShimmerEffectDrawable() {
        paint.setColor(Color.argb(90, 255, 255, 255));
        valueAnimator.setDuration(1000);
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.addUpdateListener(animation -> invalidateSelf());
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float width = bounds.width() / 3f;
        float left = bounds.left - width + (bounds.width() + width) * (float) valueAnimator.getAnimatedValue();
        // The band is one flat translucent colour, while Shimmer's drawable paints it with a
        // gradient shader.
        canvas.drawRect(left, bounds.top, left + width, bounds.bottom, paint);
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
