package shapes;

/**
 * Where a ShapeView's triangle points. The order matches the direction attribute's values.
 */
public enum Direction {
    UP,
    DOWN,
    LEFT,
    RIGHT
}
