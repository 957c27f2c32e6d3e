/*
 * Draws the shadow strip along one straight edge, from the start point recorded at construction to
 * the LineShapePath's end point. The strip is a linear gradient band edgeShadowOffset thick. The
 * container matrix is composed with a translate to the start and a rotation by the edge angle, so
 * the band is laid out along the x axis from 0 to the edge length.
 */
package app.shadow;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import q3.a_2;

public final class EdgeShadow extends ShadowOperation {
    public final LineShapePath start;
    public final float startX;
    public final float startY;

    public EdgeShadow(LineShapePath start, float startX, float startY) {
        this.start = start;
        this.startX = startX;
        this.startY = startY;
    }

    @Override
    public final void draw(Matrix edgeShadowProducerMatrix, a_2 shadowRenderer, int edgeShadowOffset, Canvas canvas) {
        // Edge length comes from hypot of dy and dx. For example, (0,0) to (3,4) gives 5.
        float length = (float) Math.hypot(start.lineY - startY, start.lineX - startX);
        RectF bounds = new RectF(0, 0, length, 0);
        // Reuses the inherited scratch matrix, which is overwritten by set on each call.
        Matrix transform = matrix;
        transform.set(edgeShadowProducerMatrix);
        transform.preTranslate(startX, startY);
        transform.preRotate(getRotation());

        shadowRenderer.getClass();

        bounds.bottom += edgeShadowOffset;
        // Growing the bottom and then shifting up puts the band on the negative-y side of the
        // edge. For example, offset 8 gives top -8 and bottom 0.
        bounds.offset(0, -edgeShadowOffset);

        int[] linearGradientColors = a_2.i;
        linearGradientColors[0] = shadowRenderer.f; // mEndShadowColor
        linearGradientColors[1] = shadowRenderer.e; // mMidShadowColor
        linearGradientColors[2] = shadowRenderer.d;   // mStartShadowColor

        Paint edgeShadowPaint = shadowRenderer.c;
        float bottomEdgeOffset = bounds.bottom;

        float[] linearGradientPositions = a_2.j;
        // The gradient runs from the band's top to its bottom: the end color at the outer side,
        // the start color at the edge. Stops come from the static a_2.j.
        edgeShadowPaint.setShader(new LinearGradient(bounds.left, bounds.top, bounds.left, bottomEdgeOffset, linearGradientColors, linearGradientPositions, Shader.TileMode.CLAMP));

        canvas.save();
        canvas.concat(transform);
        canvas.drawRect(bounds, edgeShadowPaint);

        canvas.restore();
    }

    public final float getRotation() {
        // atan of the slope lies between -90 and 90 degrees. So (1,1) and (-1,-1) both give 45. A
        // vertical edge with dx 0 and dy 5 divides to +Infinity and gives 90.
        return (float) Math.toDegrees(Math.atan((start.lineY - startY) / (start.lineX - startX)));
    }
}
