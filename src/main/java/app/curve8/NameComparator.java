package app.curve8;

import java.util.Comparator;

import app.curve4.Item;

/** Orders items by title, ignoring case. */
public class NameComparator implements Comparator<Item> {
    @Override
    public int compare(Item a, Item b) {
        return String.CASE_INSENSITIVE_ORDER.compare(a.getTitle(), b.getTitle());
    }
}
