package app.curve4;

import graphics.curve21.Item;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** A group of items in a list, which of them can be made now, and whether the group changed since last seen. */
public class ItemSelectionModel {
    private final List<Item> items = new ArrayList<>();
    private final Set<Item> available = new HashSet<>();
    private boolean changed;

    public void add(Item item, boolean isAvailable) {
        this.items.add(item);
        if (isAvailable) {
            this.available.add(item);
        }
        this.changed = true;
    }

    public boolean hasChanges() {
        return this.changed;
    }

    public void markSeen() {
        this.changed = false;
    }

    /** Whether any item of the group can be made now. */
    public boolean testAvailability() {
        return !this.available.isEmpty();
    }

    /** The items that can be made now, or, with availableOnly false, those that cannot. */
    public List<Item> getMatchingItems(boolean availableOnly) {
        List<Item> matching = new ArrayList<>();
        for (Item item : this.items) {
            if (this.available.contains(item) == availableOnly) {
                matching.add(item);
            }
        }
        return matching;
    }
}
