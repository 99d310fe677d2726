package app.search3;

import app.curve10.SplineInterpolator;
import app.curve5.CurveFitter2;
import app4.Partition.RenderTask;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** A track that keeps string properties by key, in the order they were written, and a byte payload. */
public class AbstractTrack {
    private final Map<String, String> properties = new LinkedHashMap<>();
    private byte[] data = new byte[0];

    public Iterator<String> keys() {
        return this.properties.keySet().iterator();
    }

    public String lookup(String key) {
        return this.properties.get(key);
    }

    public boolean containsKey(String key) {
        return this.properties.containsKey(key);
    }

    public byte[] readBytes() {
        return this.data.clone();
    }

    public void writeBytes(byte[] data) {
        this.data = data.clone();
    }

    public void writeProperty(String key, String value) {
        this.properties.put(key, value);
    }

    public void process(RenderTask task, CurveFitter2 fitter) { SplineInterpolator.create(this, task); }
}
