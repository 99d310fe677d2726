package app11;

import app.curve10.CurveSampler3;

public class UpdateTask {
    public CurveSampler3 curveSampler3;

    public UpdateTask() {
    }

    public UpdateTask(CurveSampler3 curveSampler3) {
        this.curveSampler3 = curveSampler3;
    }

}
