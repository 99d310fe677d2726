package search;

public class BlockProperties extends blocks.BlockProperties {
}
