package render;

public class BlockGetter {
}
