package app.search;

import app.curve3.FlowProbe;
import app.curve5.AbstractListWidget;
import app.curve5.CurveFitter2;
import app.search4.EntryList;
import app4.Partition;
import java.util.List;

public abstract class RangeSearch<T> {
    public RangeSearch() {
    }

    public RangeSearch(EntryList entryList, List<? extends FlowProbe> list) {
    }

    public static void attachCursor(RangeSearch rangeSearch, AbstractListWidget abstractListWidget) {
    }

    public void locate(Partition.RenderTask task, CurveFitter2 bounds) {
    }

    public void setListener(FlowProbe newListener) {
    }

    public boolean testFlowTriple(double d, double d2, int i) {
        return false;
    }

    public boolean verifyFlowTriple(double d, double d2, int i) {
        return false;
    }
}
