package app.render7;

public interface Item {
    Item LIMITS = null;

    default float getMax() {
        return 0.0F;
    }

    static int key(Item item) {
        return 0;
    }
}
