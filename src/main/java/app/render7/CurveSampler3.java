package app.render7;

import app.search5.stages.CurveBuilder;

public class CurveSampler3 {
    public CurveSampler3() {
    }

    public CurveSampler3(CurveBuilder curveBuilder) {
    }
}
