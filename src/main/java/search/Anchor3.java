package search;

public class Anchor3 {
}
