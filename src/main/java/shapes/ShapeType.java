package shapes;

/**
 * The shape a ShapeView draws. The order matches the shapeType attribute's values.
 */
public enum ShapeType {
    RECTANGLE,
    SQUARE,
    CIRCLE,
    OVAL,
    TRIANGLE
}
