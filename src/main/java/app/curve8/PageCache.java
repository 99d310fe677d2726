package app.curve8;

public class PageCache {
    /** The level the holder stands at. */
    private int endIndex;

    public int getEndIndex() {
        return this.endIndex;
    }
}
