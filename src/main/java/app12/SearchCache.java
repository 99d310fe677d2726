package app12;

public class SearchCache {
}
