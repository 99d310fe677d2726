package app.render2;

import app.search.sorted.BlockState;

public class FenceBlock {
    public static Object northProperty;

    public static boolean isConnected(BlockState blockState) {
        return false;
    }

    public static boolean isFence(BlockState blockState) {
        return false;
    }

}
