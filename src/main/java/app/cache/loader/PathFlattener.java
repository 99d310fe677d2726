package app.cache.loader;

import app.sampling.CurveSampler4;

public class PathFlattener {
    public CurveSampler4 curveSampler4;

    public PathFlattener() {
    }

    public PathFlattener(CurveSampler4 curveSampler4) {
        this.curveSampler4 = curveSampler4;
    }

}
