package app.curve18;

import app.curve.HeightRange;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import engine.curve.ChunkGenerator2;
import java.util.HashMap;
import java.util.Map;

public class AbstractCurve {
    private String text;
    private Object value;
    private Map<Object, HeightRange> openMap = new HashMap<>();
    private Map<Object, HeightRange> createTileMap = new HashMap<>();
    private Map<Object, ChunkGenerator2> evaluateMap = new HashMap<>();

    public AbstractCurve(String text, Object value) {
        this.text = text;
        this.value = value;
    }

    public HeightRange open(long l) {
        return this.openMap.get(l);
    }

    public void render(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    public HeightRange createTile(long l) {
        return this.createTileMap.get(l);
    }

    public void renderSegment(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    public ChunkGenerator2 evaluate(long l) {
        return this.evaluateMap.get(l);
    }

    public void subdivide(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }
}
