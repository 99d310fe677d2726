package app3.search2;

/** The buffer model parts are drawn into: a brush. */
public class RenderBuffer extends app.curve13.Brush {
    public RenderBuffer() {
    }
}
