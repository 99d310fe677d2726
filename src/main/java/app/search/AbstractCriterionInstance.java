package app.search;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.sampling.JsonHelper;
import app4.Partition;

public abstract class AbstractCriterionInstance {
    public AbstractCriterionInstance() {
    }

    public AbstractCriterionInstance(CriterionKind criterionKind, JsonHelper jsonHelper) {
    }

    public void apply(Partition.RenderTask s, CurveFitter2 native_code) {
    }

    public void partitionAndSelect(RenderTask task, CurveFitter2 fitter) {
    }
}
