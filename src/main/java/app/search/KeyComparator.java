package app.search;

public class KeyComparator {
}
