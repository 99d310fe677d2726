package app7.render6;

import app.text.layout.Vector3;

public class PositionUtil {
    public PositionUtil() {
    }

    /** The position packed into one long. */
    public static long pack(Vector3 vector3) {
        return vector3.asLong();
    }
}
