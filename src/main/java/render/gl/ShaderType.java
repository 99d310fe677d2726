package render.gl;

/**
 * A kind of shader object, named by the GL constant it is created with.
 */
public class ShaderType {
    public final int id;

    public ShaderType(int id) {
        this.id = id;
    }
}
