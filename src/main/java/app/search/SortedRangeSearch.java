package app.search;

public class SortedRangeSearch {
}
