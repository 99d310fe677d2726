package app;

import java.util.ArrayList;
import java.util.List;

import app5.Inventory;

/**
 * The inventories laid out together. Attaching adds one; a refresh takes the attached ones as
 * the shown layout, so an inventory shows from the first refresh after it was attached.
 */
public class LayoutContext {
    public final List<Inventory> attached = new ArrayList<>();
    public final List<Inventory> shown = new ArrayList<>();

    public void attach(Inventory inventory) {
        this.attached.add(inventory);
    }

    public static Runnable refreshTask(LayoutContext context) {
        return () -> {
            context.shown.clear();
            context.shown.addAll(context.attached);
        };
    }
}
