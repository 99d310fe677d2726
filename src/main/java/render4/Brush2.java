package render4;

public class Brush2 {
    /** The page list type, as the page loader declares it. */
    public static final app.TypeDescriptor<java.util.List<app.curve19.Item2>> pageListCache = app.render4.PageLoader.pageListCache;
}
