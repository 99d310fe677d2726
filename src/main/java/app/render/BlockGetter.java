package app.render;

public class BlockGetter {
}
