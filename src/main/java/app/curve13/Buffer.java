package app.curve13;

import app.curve2.PageIndex;
import app.layout.ValueHolder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import motion.animation.curve.SegmentHandler;

public enum Buffer {
    ;
    private Map<Object, Object> lookupMap = new HashMap<>();
    private Map<Object, Object> getMap = new HashMap<>();
    private Set<Object> has = new HashSet<>();
    private ValueHolder valueHolder;

    public Object lookup(Class<PageIndex> class0) {
        return this.lookupMap.get(class0);
    }

    public Object get(Class<SegmentHandler> class0) {
        return this.getMap.get(class0);
    }

    public boolean has(Class<ValueHolder> class0) {
        return this.has.contains(class0);
    }

    public void add(ValueHolder valueHolder) {
        this.valueHolder = valueHolder;
    }
}
