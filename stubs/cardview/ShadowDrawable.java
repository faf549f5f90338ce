package cardview;

import android.graphics.Paint;

/** Stand-in for AndroidX CardView's RoundRectDrawableWithShadow statics: the corner factor and shadow padding. */
public final class ShadowDrawable {
    /** cos 45 degrees: the part of a corner radius a straight inset still covers. */
    public static final double cornerFactor = Math.cos(Math.toRadians(45));
    /** How the shadow's corner path is joined. */
    public static final Paint.Join cornerMode = Paint.Join.ROUND;

    public static float verticalPadding(float elevation, float radius, boolean forCorners) {
        return forCorners ? (float) (elevation * 1.5f + (1 - cornerFactor) * radius) : elevation * 1.5f;
    }

    public static float horizontalPadding(float elevation, float radius, boolean forCorners) {
        return forCorners ? (float) (elevation + (1 - cornerFactor) * radius) : elevation;
    }
}
