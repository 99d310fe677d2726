package app.render6;

public class BlockPlaceContext {
    public Object resolveNext() {
        return null;
    }
}
