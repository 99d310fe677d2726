package app;

import app.node.PageNode;

public class PageEntry implements app.curve21.Provider {
    public PageNode pageNode;

    public PageEntry() {
    }

    public PageEntry(PageNode pageNode) {
        this.pageNode = pageNode;
    }

    /** The page's knot: Knot has a single constant, DEFAULT. */
    @Override
    public app.render4.Knot provide() {
        return app.render4.Knot.DEFAULT;
    }

}
