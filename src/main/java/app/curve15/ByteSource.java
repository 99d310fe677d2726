package app.curve15;

import app.curve14.Constants;
import app.curve18.DomNode;
import app.curve4.Keys;
import java.util.HashMap;
import java.util.Map;

public class ByteSource {
    private Map<Object, Object> mappingMap = new HashMap<>();
    private Map<Object, DomNode> encodeMap = new HashMap<>();

    public Object getMapping(Class<?> class0, Keys keys) {
        return this.mappingMap.get(class0);
    }

    public DomNode encode(Object value, Map map, Constants constants) {
        return this.encodeMap.get(value);
    }

    /** The node kept for the given values under the key. */
    public DomNode lookup(Keys key, java.util.List<Object> values, Constants constants) {
        return this.encodeMap.get(java.util.Arrays.asList(key, values));
    }
}
