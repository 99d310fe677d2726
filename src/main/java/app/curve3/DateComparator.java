package app.curve3;

import java.util.Comparator;

import app.curve4.Item;

/** Orders items by date: newest first, or oldest first when the sort parameter is "asc". */
public class DateComparator implements Comparator<Item> {
    private final boolean ascending;

    public DateComparator(String order) {
        this.ascending = "asc".equalsIgnoreCase(order);
    }

    @Override
    public int compare(Item a, Item b) {
        int result = Long.compare(a.getDate(), b.getDate());
        return this.ascending ? result : -result;
    }
}
