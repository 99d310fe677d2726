package search;

public class Weight {
}
