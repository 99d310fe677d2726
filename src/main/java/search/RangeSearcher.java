package search;

public class RangeSearcher {
}
