package app.shadow;

import android.graphics.Canvas;
import android.graphics.Matrix;

import q3.a_2;

/**
 * One shadow piece, an edge or a corner, drawn onto a canvas after the shape's segments are
 * recorded.
 */
public abstract class ShadowOperation {

    /**
     * One static instance is shared, so callers must not modify it.
     */
    public static final Matrix IDENTITY_MATRIX = new Matrix();

    /**
     * Used by subclasses for temporary work.
     */
    public final Matrix matrix = new Matrix();
    /**
     * Draws this shadow onto the canvas, transformed by the given matrix.
     */
    public abstract void draw(
            Matrix containerTransform,
            a_2 shadowRenderer,
            int shadowElevation,
            Canvas canvas);
}
