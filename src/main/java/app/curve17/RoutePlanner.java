package app.curve17;

import app.search.CurveSampler3;

public class RoutePlanner {
    private CurveSampler3 curveSampler3;

    public RoutePlanner(CurveSampler3 curveSampler3) {
        this.curveSampler3 = curveSampler3;
    }
}
