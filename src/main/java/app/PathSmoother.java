package app;

import app10.Context24;

public class PathSmoother {
    public Context24 context24;

    public PathSmoother() {
    }

    public PathSmoother(Context24 context24) {
        this.context24 = context24;
    }

}
