package app.curve11;

import java.util.ArrayList;
import java.util.List;

/** Keeps the inventories attached to it, in the order they came, so that it hears of their changes. */
public class Owner {
    public final List<Object> attached = new ArrayList<>();

    public void attach(Object inventory) {
        this.attached.add(inventory);
    }
}
