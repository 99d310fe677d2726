package app.curve13;

import java.util.HashMap;
import java.util.Map;

public class SampleBuffer2 {
    private long l;
    private Map<Object, Object> getMap = new HashMap<>();
    private Object value;

    public SampleBuffer2(long l) {
        this.l = l;
    }

    public Object get(long l) {
        return this.getMap.get(l);
    }

    public void set(long l, Object value) {
        this.l = l;
        this.value = value;
    }
}
