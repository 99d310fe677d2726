package storage;

public class Inventory {
    public int value;

    public Inventory() {
    }

    public Inventory(int value) {
        this.value = value;
    }

}
