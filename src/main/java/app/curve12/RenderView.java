package app.curve12;

import graphics.render6.LayoutModel;

public class RenderView {
    private LayoutModel layoutModel;

    public RenderView(LayoutModel layoutModel) {
        this.layoutModel = layoutModel;
    }
}
