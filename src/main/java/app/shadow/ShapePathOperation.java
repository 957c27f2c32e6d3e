/*
 * Base for shape path segments. Each instance keeps its own scratch Matrix for applyTo's
 * coordinate transforms.
 */
package app.shadow;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class ShapePathOperation {

    public final Matrix matrix = new Matrix();

    public abstract void applyTo(Matrix transform, Path path);
}
