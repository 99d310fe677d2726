package app.lighting;

import app.layout.Entity;

public class LightUtil {
    public static Object getPackedLight(Entity entity, float f) {
        return null;
    }
}
