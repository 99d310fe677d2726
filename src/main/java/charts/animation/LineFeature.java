package charts.animation;

import app.search.GenerationContext;

public class LineFeature {
    public static final LineFeature LINE = new LineFeature();

    public Object of(GenerationContext generationContext) { return null; }
}
