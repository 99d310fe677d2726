package output;

public class LayoutResult {
    public static final LayoutResult EMPTY = new LayoutResult();

    public LayoutResult() {
    }
}
