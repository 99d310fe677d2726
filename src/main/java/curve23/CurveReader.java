package curve23;

import graphics.render6.LayoutModel;

public class CurveReader {
    public CurveReader() {
    }

    public CurveReader(LayoutModel layoutModel) {
    }
}
