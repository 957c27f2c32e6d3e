package app.shadow;

import android.graphics.Matrix;
import android.graphics.Path;

/**
 * A straight segment from the path's current point to (lineX, lineY), given in model coordinates.
 */
public final class LineShapePath extends ShapePathOperation {

    /**
     * The builder sets these after construction.
     */
    public float lineX;
    public float lineY;

    @Override
    public final void applyTo(Matrix transform, Path path) {
        // First transform the path's coordinate system to the model's system.
        Matrix inverse = matrix;
        transform.invert(inverse);

        path.transform(inverse);

        // Draw in the model's coordinate system.
        path.lineTo(lineX, lineY);

        // Now transform from the model's coordinate system back to the path's system.
        path.transform(transform);
    }
}
