package app.curve4;

public class Item {
    /** Where the item sits; the comparators order items by it. */
    public int offset;

    public int getOffset() {
        return this.offset;
    }

    /** The item's worth; ItemComparator puts larger values first. */
    public double value;

    public double getValue() {
        return this.value;
    }

    /** The item's title; ItemSorter matches search text against it. */
    public String title;

    public String getTitle() {
        return this.title;
    }

    /** When the item was made, in milliseconds; DateComparator orders items by it. */
    public long date;

    public long getDate() {
        return this.date;
    }

    /** The item's key; KeyComparator orders items by it. */
    public String key;

    public String getKey() {
        return this.key;
    }
}
