package app;

public enum SuggestionEntry {
    DEFAULT;

    public double secondPart;
    public double thirdPart;
    public double firstPart;
}
