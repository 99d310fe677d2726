package app.curve8;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiPredicate;

import app2.Context;
import app5.Inventory;
import app7.Defaults;

/** The recipes of a world by type, each with the test that says whether it matches an inventory. */
public class RecipeMatcher {
    private static final class Entry<T> {
        final T recipe;
        final BiPredicate<Inventory, Context> test;

        Entry(T recipe, BiPredicate<Inventory, Context> test) {
            this.recipe = recipe;
            this.test = test;
        }
    }

    private final Map<Defaults<?>, List<Entry<?>>> recipes = new HashMap<>();

    /** Adds a recipe of the given type, matched by the given test. */
    public <T> void register(Defaults<T> type, T recipe, BiPredicate<Inventory, Context> test) {
        this.recipes.computeIfAbsent(type, k -> new ArrayList<>()).add(new Entry<>(recipe, test));
    }

    /** The first recipe of the type, in the order added, that matches the inventory in the world. */
    @SuppressWarnings("unchecked")
    public <T> Optional<T> find(Defaults<T> type, Inventory inventory, Context world) {
        for (Entry<?> entry : this.recipes.getOrDefault(type, List.of())) {
            if (entry.test.test(inventory, world)) {
                return Optional.of((T) entry.recipe);
            }
        }
        return Optional.empty();
    }
}
