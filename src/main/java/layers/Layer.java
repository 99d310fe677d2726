package layers;

public enum Layer {
    BLOCKS
}
