package app.render5;

public class InventoryContainer {
    public static final InventoryContainer KEY = new InventoryContainer();
}
