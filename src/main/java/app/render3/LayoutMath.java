package app.render3;

import app.curve9.loader.LineStyle;

public class LayoutMath {
    public static LineStyle styleAt(int i) {
        return null;
    }
}
