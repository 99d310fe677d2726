package block.type;

public enum BlockType {
    SCATTER_BLOCK;
}
