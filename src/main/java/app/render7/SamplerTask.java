package app.render7;

import app.curve8.CurveSampler2;

public class SamplerTask {
    public SamplerTask() {
    }

    public SamplerTask(CurveSampler2 curveSampler2) {
    }
}
