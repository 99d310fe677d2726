package curve8;

import java.util.HashMap;
import java.util.Map;

/** The render types textures are drawn with; the host's, kept here as callers put them in. */
public class ColorUtil3 {
    public static final Map<Object, Object> RENDER_TYPES = new HashMap<>();

    /** The render type for the texture; null when none was put in. */
    public static Object toColor(Object texture) {
        return RENDER_TYPES.get(texture);
    }
}
