package app.curve6;

public class StrokeParams {
    private final float width;
    private final int join;
    private final float offset;
    private final float spacing;

    public StrokeParams(float width, int join, float offset, float spacing) {
        this.width = width;
        this.join = join;
        this.offset = offset;
        this.spacing = spacing;
    }

    public static float offsetOf(StrokeParams params) {
        return params.offset;
    }

    public static float spacingOf(StrokeParams params) {
        return params.spacing;
    }

    public float getWidth() {
        return this.width;
    }

    public int getJoin() {
        return this.join;
    }
}
