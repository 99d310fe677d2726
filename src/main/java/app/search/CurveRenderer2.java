package app.search;

import app10.Context24;

public class CurveRenderer2 {
    public CurveRenderer2() {
    }

    public CurveRenderer2(Context24 context24) {
    }
}
