/*
 * Draws one corner's shadow as a radial gradient on a pie slice of the arc's bounds. The sign of
 * the sweep picks the case. A negative (concave) sweep draws the gradient directly in the arc
 * bounds, with colors running end to start. Otherwise the arc's wedge is clipped out, the bounds
 * grow outward by the shadow offset, and colors run start to end. The color and position arrays
 * are static on a_2 and are rewritten on each call.
 */
package app.shadow;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import q3.a_2;

public final class CornerShadowArc extends ShadowOperation {
    public final ArcShapePath arc;

    public CornerShadowArc(ArcShapePath arc) {
        this.arc = arc;
    }

    @Override
    public final void draw(Matrix cornerShadowProducerMatrix, a_2 shadowRenderer, int arcShadowOffset, Canvas canvas) {
        float arcStartAngle = arc.startAngle;
        float arcSweepAngle = arc.sweepAngle;
        RectF arcBounds = new RectF(arc.left, arc.top, arc.right, arc.bottom);

        // getClass() forces a NullPointerException if shadowRenderer is null.
        shadowRenderer.getClass();

        boolean isConcaveCorner = arcSweepAngle < 0.0f;

        Path shadowPath = shadowRenderer.g;

        // Radial gradient colors, ordered by the direction of the sweep.
        int[] radialGradientColors = a_2.k;
        if (isConcaveCorner) {
            radialGradientColors[0] = 0;
            radialGradientColors[1] = shadowRenderer.f; // mEndShadowColor
            radialGradientColors[2] = shadowRenderer.e; // mMidShadowColor
            radialGradientColors[3] = shadowRenderer.d;   // mStartShadowColor
        } else {
            // Build a wedge path covering the arc so it can be excluded from the shadow.
            shadowPath.rewind();
            shadowPath.moveTo(arcBounds.centerX(), arcBounds.centerY());
            shadowPath.arcTo(arcBounds, arcStartAngle, arcSweepAngle);
            shadowPath.close();

            float shadowRadius = -arcShadowOffset;
            // A negative inset grows the rect outward by the offset on every side. For example,
            // bounds 0..20 with offset 10 become -10..30, giving a width of 40 and a radius of 20.
            arcBounds.inset(shadowRadius, shadowRadius);

            radialGradientColors[0] = 0;
            radialGradientColors[1] = shadowRenderer.d;
            radialGradientColors[2] = shadowRenderer.e;
            radialGradientColors[3] = shadowRenderer.f;
        }

        float radius = arcBounds.width() / 2.0f;
        // The radius is zero for empty bounds, such as a concave arc whose bounds have no width.
        if (radius <= 0) {
            // Suppress RadialGradientShader constructor error.
            return;
        }

        // Marks where the shadow starts as a fraction of the radius. For example, radius 20 and
        // offset 10 give 1 - 10/20 = 0.5.
        float cornerRatio = 1 - (arcShadowOffset / radius);

        float[] radialGradientPositions = a_2.l;
        radialGradientPositions[1] = cornerRatio;
        // The middle stop sits halfway between cornerRatio and 1. For example, 0.5 gives 0.75.
        // Stops 0 and 3 keep whatever a_2.l already holds.
        radialGradientPositions[2] = radialGradientPositions[1] + ((1 - radialGradientPositions[1]) / 2f);

        RadialGradient radialGradient = new RadialGradient(arcBounds.centerX(), arcBounds.centerY(), radius,
                radialGradientColors, radialGradientPositions, Shader.TileMode.CLAMP);

        Paint arcShadowPaint = shadowRenderer.b;
        arcShadowPaint.setShader(radialGradient);

        canvas.save();
        canvas.concat(cornerShadowProducerMatrix);
        // Scaling y by height / width stretches the circular gradient to the oval's shape. For
        // example, 40 by 20 bounds scale y by 0.5.
        canvas.scale(1, arcBounds.height() / arcBounds.width());

        if (!isConcaveCorner) {
            // Exclude the wedge path from the area the shadow is drawn into.
            canvas.clipPath(shadowPath, Region.Op.DIFFERENCE);
            canvas.drawPath(shadowPath, shadowRenderer.h);
        }
        // useCenter true fills a pie slice from the bounds' centre, not just the arc band.
        canvas.drawArc(arcBounds, arcStartAngle, arcSweepAngle, true, arcShadowPaint);
        canvas.restore();
    }
}
