package app.curve12;

import app.search.sorted.BlockState;

public class Coords {
    private static int unpackX;
    private static int unpackY;
    private static int unpackZ;

    public static int unpackX(BlockState blockState) {
        return unpackX;
    }

    public static int unpackY(BlockState blockState) {
        return unpackY;
    }

    public static int unpackZ(BlockState blockState) {
        return unpackZ;
    }
}
