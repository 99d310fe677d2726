package inventory;

public class PlayerInventory {
    public Object pos;
}
