package app.search;

public class ColorRamp {
    public ColorRamp() {
    }

    public ColorRamp(float f) {
    }
}
