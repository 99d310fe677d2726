package output;

public class RenderMode {
    public static final RenderMode MODEL = new RenderMode();

    public RenderMode() {
    }
}
