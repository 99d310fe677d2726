package app.search;

import java.util.Comparator;

import app.curve4.Item;

/** Orders items by key. */
public class KeyComparator implements Comparator<Item> {
    @Override
    public int compare(Item a, Item b) {
        return a.getKey().compareTo(b.getKey());
    }
}
