package app.curve23;

import curve13.Buffer3;

/** The interpolation state a connection keeps, one for each connection. */
public class SplineInterpolator2 {
    /** The connection this state belongs to. */
    public final Buffer3 connection;

    public SplineInterpolator2(Buffer3 connection) {
        this.connection = connection;
    }
}
