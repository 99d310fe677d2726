package curve18;

import app.LayoutOwner;
import graphics.render6.LayoutModel;

public class CurveRenderer3 {
    private LayoutModel layoutModel;
    private LayoutOwner layoutOwner;

    public CurveRenderer3(LayoutModel layoutModel, LayoutOwner layoutOwner) {
        this.layoutModel = layoutModel;
        this.layoutOwner = layoutOwner;
    }
}
