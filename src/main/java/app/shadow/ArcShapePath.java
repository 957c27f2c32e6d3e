/*
 * Arc segment of a shape, defined by an oval's bounds plus start and sweep angles in degrees,
 * which are set after construction. applyTo appends the arc to a Path whose coordinates are
 * related to the model's by the given transform.
 */
package app.shadow;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcShapePath extends ShapePathOperation {

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public float startAngle;
    public float sweepAngle;

    public static final RectF TEMP_RECT = new RectF();

    public ArcShapePath(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }


    @Override
    public final void applyTo(Matrix transform, Path path) {
        Matrix inverse = matrix;
        // The path is mapped into model space with the inverse, the arc is appended there, and
        // transform is reapplied. So bounds and angles are read as model coordinates.
        transform.invert(inverse);

        path.transform(inverse);

        TEMP_RECT.set(left, top, right, bottom);

        // With forceMoveTo false, a line joins the path's current point to the arc start rather
        // than starting a new contour.
        path.arcTo(TEMP_RECT, startAngle, sweepAngle, false);

        path.transform(transform);
    }
}
