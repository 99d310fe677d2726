package app.curve17;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.curve9.PageCache;
import app7.PathBuilder;

public class BaseRenderer<T> {
    private int scrollbarWidth;
    private int listTop;

    public void drawBackground(PathBuilder pathBuilder) {
    }

    public void fitSegments(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    public void drawSelection(PathBuilder pathBuilder, int i, int i2, PageCache pageCache) {
    }

    public int getScrollbarWidth() {
        return this.scrollbarWidth;
    }

    public int getListTop() {
        return this.listTop;
    }

    public void handleClick(int i, int i2) {
    }

    public void drawHeader(PathBuilder pathBuilder, int i, int i2) {
    }
}
