package blocks;

public class BlockProperties {
}
