package app.render2;

public class BlockStateRegistry {
    public static Object getIds() {
        return null;
    }
}
