package app.render5;

/** A block that spreads from the trunks it touches, such as leaves. */
public class InventoryContainer extends app.animation.curve.Block {
    public static final InventoryContainer KEY = new InventoryContainer();
}
