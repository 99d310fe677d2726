package render2;

public class RenderState {
    public static int shaderState;

    public static void setShaderState(int value) {
        shaderState = value;
    }
}
