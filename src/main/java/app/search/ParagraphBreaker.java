package app.search;

import app.render3.ItemEntry;

public class ParagraphBreaker {
    public ParagraphBreaker() {
    }

    public ParagraphBreaker(ItemEntry itemEntry) {
    }
}
