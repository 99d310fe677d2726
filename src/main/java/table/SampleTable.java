package table;

import app.curve10.SplineInterpolator;

public class SampleTable extends SplineInterpolator {
}
