/*
 * Records a shape outline as path operations plus a parallel list of shadow operations, tracking
 * the current point and heading angle between calls. lineTo appends a line and its edge shadow,
 * first letting addArc bridge any heading change with a corner shadow. applyTo replays only the
 * path operations onto a Path, in insertion order. reset starts a new outline, and the constructor
 * starts at the origin heading 270.
 */
package app.shadow;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class ShapePathBuilder {

    public final ArrayList<ShapePathOperation> operations = new ArrayList<>();
    public final ArrayList<ShadowOperation> shadowOperations = new ArrayList<>();


    public float startX;
    public float startY;
    public float currentX;
    public float currentY;
    public float currentAngle;
    public float endAngle;

    public ShapePathBuilder() {
        this.reset(0, 0, 270.0f, 0);
    }

    public final void addArc(float endAngle) {
        // An unchanged heading needs no corner.
        if (currentAngle == endAngle) {
            return;
        }
        // Normalises the turn into 0 to 360 degrees. For example, current 350 and end 10 give 20,
        // while current 10 and end 350 give 340.
        float sweepAngle = ((endAngle - currentAngle) + 360f) % 360f;
        // Turns over 180 degrees add no corner and leave currentAngle unchanged.
        if (sweepAngle > 180) {
            return;
        }
        ArcShapePath arc = new ArcShapePath(currentX, currentY, currentX, currentY);
        arc.startAngle = currentAngle;
        arc.sweepAngle = sweepAngle;
        shadowOperations.add(new CornerShadowArc(arc));
        currentAngle = endAngle;
    }

    public final void applyTo(Matrix matrix, Path path) {

        ArrayList<ShapePathOperation> operations = this.operations;

        // The size is read once, so operations added during the loop are not applied.
        for (int i = 0, size = operations.size(); i < size; i++) {
            ShapePathOperation operation = operations.get(i);
            operation.applyTo(matrix, path);
        }
    }

    public final void lineTo(float endX, float endY) {
        LineShapePath operation = new LineShapePath();
        operation.lineX = endX;
        operation.lineY = endY;
        operations.add(operation);

        EdgeShadow shadowOperation = new EdgeShadow(operation, currentX, currentY);

        // The heading is the edge angle plus 270. A rightward horizontal edge gives 270, which
        // matches the constructor's start heading, so addArc adds nothing for it.
        float startAngle = shadowOperation.getRotation() + 270.0f;
        float endAngle = shadowOperation.getRotation() + 270.0f;

        addArc(startAngle);

        shadowOperations.add(shadowOperation);
        currentAngle = endAngle;

        currentX = endX;
        currentY = endY;
    }

    public final void reset(float startX, float startY, float startAngle, float sweepAngle) {
        this.startX = startX;
        this.startY = startY;
        this.currentX = startX;
        this.currentY = startY;
        this.currentAngle = startAngle;
        // The end heading wraps past 360. For example, start 270 with sweep 180 gives 90. Both
        // lists are cleared so the next outline starts empty.
        this.endAngle = (startAngle + sweepAngle) % 360f;
        operations.clear();
        shadowOperations.clear();
    }
}
