package render.gl;

public class ShaderType {
}
