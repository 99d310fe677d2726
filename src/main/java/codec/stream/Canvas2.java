package codec.stream;

public class Canvas2 {
    private Object registry;

    public Object getRegistry() {
        return this.registry;
    }
}
