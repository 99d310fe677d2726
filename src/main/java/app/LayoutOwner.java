package app;

import graphics.render6.LayoutModel;

public class LayoutOwner {
    public LayoutModel layoutModel;

    public LayoutOwner() {
    }

    public LayoutOwner(LayoutModel layoutModel) {
        this.layoutModel = layoutModel;
    }

}
