package app.search4;

public class SortedRange {
}
