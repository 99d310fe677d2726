package app.render2;

public class ShapeHolderBlock {
    public static Object facingProperty;
}
