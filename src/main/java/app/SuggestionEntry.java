package app;

/**
 * Three parts suggested together, such as the three coordinates of a position; DEFAULT offers
 * the relative mark "~" for each.
 */
public class SuggestionEntry {
    public static final SuggestionEntry DEFAULT = new SuggestionEntry("~", "~", "~");

    public final String firstPart;
    public final String secondPart;
    public final String thirdPart;

    public SuggestionEntry(String firstPart, String secondPart, String thirdPart) {
        this.firstPart = firstPart;
        this.secondPart = secondPart;
        this.thirdPart = thirdPart;
    }
}
