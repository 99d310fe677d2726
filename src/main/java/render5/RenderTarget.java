package render5;

public class RenderTarget {
    public RenderTarget() {
    }
}
