package curve23;

import app.curve7.Element2;
import app.text.layout.Vector3;

public class Bounds2 {
    public static Vector3 fromNbt(Object object) {
        return null;
    }

    public static Element2 toNbt(Vector3 vector3) {
        return null;
    }
}
