package app.curve13;

import app.animation.curve.BufferSource;
import app.curve8.Style2;
import app.search2.Brush;
import color.ColorKey;
import java.util.HashMap;
import java.util.Map;

public class NodeRegistry implements app.curve20.ResultSource {
    private BufferSource bufferSource;
    private Map<ColorKey,BufferSource> map = new HashMap<>();
    private int flushCount;
    private Map<Object, Brush> lookupMap = new HashMap<>();

    public NodeRegistry(BufferSource bufferSource, Map<ColorKey,BufferSource> map) {
        this.bufferSource = bufferSource;
        this.map = map;
    }

    public void flush() {
        this.flushCount++;
    }

    public Brush lookup(Style2 style2) {
        return this.lookupMap.get(style2);
    }

    /** The brush for the colour (a colour is a style). */
    @Override
    public Brush lookup(ColorKey color) {
        return this.lookup((Style2) color);
    }
}
