package app.curve17;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the host's text drawing: keeps each marker drawn, as x, y, colour and alpha. */
public class TextRenderer {
    public static final List<double[]> DRAWN = new ArrayList<>();

    public static void drawText(int x, int y, int color, float alpha) {
        DRAWN.add(new double[] {x, y, color, alpha});
    }
}
