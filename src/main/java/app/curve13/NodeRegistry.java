package app.curve13;

import app.curve8.Style2;
import app.search2.Brush;
import java.util.HashMap;
import java.util.Map;

public class NodeRegistry {
    private int flushCount;
    private Map<Object, Brush> lookupMap = new HashMap<>();

    public void flush() {
        this.flushCount++;
    }

    public Brush lookup(Style2 style2) {
        return this.lookupMap.get(style2);
    }
}
