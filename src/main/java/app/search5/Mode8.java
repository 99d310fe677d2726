package app.search5;

/** The kind of texture: which OpenGL target its image is bound to. */
public enum Mode8 {
    LINE(0x0DE0),
    SURFACE(0x0DE1),
    VOLUME(0x806F),
    CLOUD(0x84F5);

    /** GL_TEXTURE_1D, GL_TEXTURE_2D, GL_TEXTURE_3D and GL_TEXTURE_RECTANGLE. */
    private final int target;

    Mode8(int target) {
        this.target = target;
    }

    public int glTarget() { return this.target; }
}
