package region;

import app.curve2.SplineCurve2;

public class Anchor4 extends SplineCurve2 {
    public Anchor4() {
    }
}
