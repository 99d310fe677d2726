package app.search;

import app.curve3.FlowProbe;
import app.curve5.AbstractListWidget;
import app.curve5.CurveFitter2;
import app.search4.EntryList;
import app4.Partition;
import app7.PathBuilder;
import java.util.List;

public abstract class RangeSearch<T> implements FlowProbe {
    public RangeSearch() {
    }

    public RangeSearch(EntryList entryList, List<? extends FlowProbe> list) {
    }

    public static void attachCursor(RangeSearch rangeSearch, AbstractListWidget abstractListWidget) {
    }

    public void locate(Partition.RenderTask task, CurveFitter2 bounds) {
    }

    /** The walk over a parallelogram; this one hands the whole table on at once. */
    public void locate(app.curve15.RenderTask task, app.curve5.Bounds2 bounds) {
        app.curve10.SplineInterpolator.create(this, task);
    }

    public void setListener(FlowProbe newListener) {
    }

    /** The focus setter of a parent node: the same thing as setListener. */
    public void attachChild(FlowProbe child) {
        this.setListener(child);
    }

    /** Draws this entry as row index of its list. */
    public abstract void scanRange(PathBuilder matrices, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean hovered, float partialTicks);
}
