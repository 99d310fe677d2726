package search;

public class BlockProperties {
}
