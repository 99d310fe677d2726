package app.curve20;

import java.util.LinkedHashMap;
import java.util.Map;

/** An XML element: its attributes, in the order they were set. */
public class Element2 {
    private final Map<String, String> attributes = new LinkedHashMap<>();

    public void setAttribute(String name, Object value) {
        this.attributes.put(name, String.valueOf(value));
    }
}
