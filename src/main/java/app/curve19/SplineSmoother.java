package app.curve19;

import app.layout.PageMeasurer;

public class SplineSmoother {
    private PageMeasurer pageMeasurer;

    public SplineSmoother(PageMeasurer pageMeasurer) {
        this.pageMeasurer = pageMeasurer;
    }
}
