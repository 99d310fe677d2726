package storage;

/**
 * The plain slot store the chest and hopper menus create when none is given; the same thing as
 * app5.Inventory.
 */
public class Inventory extends app5.Inventory {

    public Inventory() {
    }

    public Inventory(int value) {
        super(value);
    }

}
