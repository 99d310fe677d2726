package app7.render6;

import app.text.layout.Vector3;

public class PositionUtil {
    public static long packResult;

    public PositionUtil() {
    }

    public static long pack(Vector3 vector3) {
        return packResult;
    }
}
