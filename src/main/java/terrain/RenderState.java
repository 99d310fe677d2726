package terrain;

public class RenderState {
}
