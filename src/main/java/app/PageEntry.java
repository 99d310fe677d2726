package app;

import app.node.PageNode;

public class PageEntry {
    public PageNode pageNode;

    public PageEntry() {
    }

    public PageEntry(PageNode pageNode) {
        this.pageNode = pageNode;
    }

}
