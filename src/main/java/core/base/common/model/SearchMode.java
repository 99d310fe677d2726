package core.base.common.model;

public class SearchMode {
    public static boolean INDEXED;
    public static final SearchMode STEPPED = new SearchMode();
}
