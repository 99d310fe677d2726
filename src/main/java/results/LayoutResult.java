package results;

public enum LayoutResult {
    MODEL;
}
