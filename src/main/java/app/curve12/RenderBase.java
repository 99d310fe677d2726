package app.curve12;

import app.curve15.RenderTask;
import app.curve5.Bounds2;
import app.search2.CurveSampler2;
import java.util.ArrayList;
import java.util.List;

public class RenderBase {
    private List<CurveSampler2> entryForList = new ArrayList<>();

    public CurveSampler2 entryFor(int i) {
        return this.entryForList.get(i);
    }

    public void layoutRows(RenderTask renderTask, Bounds2 bounds2) {
    }
}
