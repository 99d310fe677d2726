package measure;

public class LayoutResult {
    public static final LayoutResult EMPTY = new LayoutResult();
}
