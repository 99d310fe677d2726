package curve9.collection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.curve4.ItemSelectionModel;
import app5.AbstractCanvasRenderer;
import curve6.model.ItemListModel;
import graphics.curve21.Item;

/**
 * The entries a player has collected, grouped by the list they are shown in, with the items not
 * yet looked at and the screens that show only what can be made.
 */
public class ItemCollection {
    private final Map<ItemListModel, List<ItemSelectionModel>> groups = new HashMap<>();
    private final Set<Item> unseen = new HashSet<>();
    private final Set<Class<?>> filtered = new HashSet<>();

    /** The entries shown in the given list; an empty list when it has none. */
    public List<ItemSelectionModel> collect(ItemListModel list) {
        return this.groups.getOrDefault(list, new ArrayList<>());
    }

    public void add(ItemListModel list, ItemSelectionModel entry) {
        this.groups.computeIfAbsent(list, key -> new ArrayList<>()).add(entry);
    }

    /** Whether the given screen shows only the entries that can be made. */
    public boolean slotsOf(AbstractCanvasRenderer<?> screen) {
        return this.filtered.contains(screen.getClass());
    }

    public void setFiltering(AbstractCanvasRenderer<?> screen, boolean filtering) {
        if (filtering) {
            this.filtered.add(screen.getClass());
        } else {
            this.filtered.remove(screen.getClass());
        }
    }

    /** Whether the item is new to the player, not yet looked at. */
    public boolean accepts(Item item) {
        return this.unseen.contains(item);
    }

    public void markNew(Item item) {
        this.unseen.add(item);
    }

    public void markSeen(Item item) {
        this.unseen.remove(item);
    }
}
