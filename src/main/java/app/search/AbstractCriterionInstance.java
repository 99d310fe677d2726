package app.search;

import app.sampling.JsonHelper;

public abstract class AbstractCriterionInstance {
    public AbstractCriterionInstance() {
    }

    public AbstractCriterionInstance(CriterionKind criterionKind, JsonHelper jsonHelper) {
    }
}
