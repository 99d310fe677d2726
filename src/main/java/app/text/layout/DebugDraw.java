package app.text.layout;

import curve10.BoundingBox;
import java.util.ArrayList;
import java.util.List;

/** Gathers the debug boxes and labels of a frame until the debug overlay takes them to draw. */
public class DebugDraw {
    private static final List<Box> boxes = new ArrayList<>();
    private static final List<Label> labels = new ArrayList<>();

    /** A box to fill, with its colour components from 0 to 1. */
    public static final class Box {
        public final BoundingBox bounds;
        public final float red, green, blue, alpha;

        Box(BoundingBox bounds, float red, float green, float blue, float alpha) {
            this.bounds = bounds;
            this.red = red;
            this.green = green;
            this.blue = blue;
            this.alpha = alpha;
        }
    }

    /** A text drawn at a point, in an ARGB colour. */
    public static final class Label {
        public final String text;
        public final double x, y, z;
        public final int color;

        Label(String text, double x, double y, double z, int color) {
            this.text = text;
            this.x = x;
            this.y = y;
            this.z = z;
            this.color = color;
        }
    }

    public static synchronized void drawBox(BoundingBox bounds, float red, float green, float blue, float alpha) {
        boxes.add(new Box(bounds, red, green, blue, alpha));
    }

    public static synchronized void drawString(String text, double x, double y, double z, int color) {
        labels.add(new Label(text, x, y, z, color));
    }

    /** A label at the block position (x, y, z), drawn over the middle of the block. */
    public static void drawText(String text, int x, int y, int z, int color) {
        drawString(text, x + 0.5, y + 0.5, z + 0.5, color);
    }

    /** A label, as drawString. */
    public static void draw(String text, double x, double y, double z, int color) {
        drawString(text, x, y, z, color);
    }

    /** A label, as drawString; labels are drawn at one size, so the scale is not kept. */
    public static void draw(String text, double x, double y, double z, int color, float scale) {
        drawString(text, x, y, z, color);
    }

    /** The boxes gathered since the last call, which are cleared. */
    public static synchronized List<Box> takeBoxes() {
        List<Box> taken = new ArrayList<>(boxes);
        boxes.clear();
        return taken;
    }

    /** The labels gathered since the last call, which are cleared. */
    public static synchronized List<Label> takeLabels() {
        List<Label> taken = new ArrayList<>(labels);
        labels.clear();
        return taken;
    }
}
