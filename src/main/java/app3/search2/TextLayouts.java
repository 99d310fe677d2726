package app3.search2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import app.curve20.ResultSource;
import render7.PathPhase;

/**
 * The materials a chest is drawn with, by its phase and whether it is the festive season. The
 * host's texture table is not in this project; callers put the materials in.
 */
public class TextLayouts {
    public static final Map<List<Object>, Material> MATERIALS = new HashMap<>();

    public TextLayouts() {
    }

    /** The material for the entity in the phase; null when none was put in. */
    public static Material prepare(Object entity, PathPhase pathPhase, boolean flag) {
        return MATERIALS.get(Arrays.asList(pathPhase, flag));
    }

    /** A texture and the buffer drawing with it. */
    public static class Material {
        public Object texture;
        /** The buffer the host opens for the texture; as a caller sets it. */
        public RenderBuffer buffer;

        /** The buffer to draw with, from the source, for the texture's render type. */
        public RenderBuffer apply(ResultSource source, Function<Object, Object> renderType) {
            return this.buffer;
        }
    }
}
