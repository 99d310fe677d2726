package properties;

/** A block's properties, under the name these blocks know them by (search.BlockProperties). */
public class BlockProperties extends search.BlockProperties {
}
