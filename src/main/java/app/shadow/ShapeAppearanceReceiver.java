package app.shadow;

/**
 * Implemented by views whose shape appearance model can be set.
 */
public interface ShapeAppearanceReceiver {
    void setShapeAppearanceModel(r3.m shapeAppearanceModel);
}
