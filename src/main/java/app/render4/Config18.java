package app.render4;

import app.text.layout.Vector3;

public class Config18 {
    public static boolean isClientSide;

    public static Object getGameRules() {
        return null;
    }

    public static boolean isEmptyBlock(Vector3 vector3) {
        return false;
    }
}
