package app.render3;

import app.render5.Surface;

public class MeshBuffer {
    public static Surface acquire() {
        return null;
    }

    public static void flush() {
    }

    public static void release() {
    }
}
