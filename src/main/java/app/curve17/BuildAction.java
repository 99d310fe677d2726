package app.curve17;

import app.search2.SplineRenderer;

public class BuildAction {
    private SplineRenderer splineRenderer;

    public BuildAction(SplineRenderer splineRenderer) {
        this.splineRenderer = splineRenderer;
    }
}
