package aim.hooks;

import app.curve13.LineWrapper;
import app.render2.EventType;
import app.search.KeyframeSampler;
import app6.SequenceParser;
import java.util.HashMap;
import java.util.Map;

public class Callback {
    public final Map<Object, SequenceParser> services = new HashMap<>();

    public Callback() {
    }

    public SequenceParser getService(Class classValue) {
        return this.services.get(classValue);
    }

    /** The listeners added for each event type, in the order they were added. */
    public final Map<EventType, java.util.List<Object>> listeners = new java.util.EnumMap<>(EventType.class);

    public void add(EventType eventType, KeyframeSampler keyframeSampler) {
        this.listeners.computeIfAbsent(eventType, type -> new java.util.ArrayList<>()).add(keyframeSampler);
    }

    public void add(EventType eventType, LineWrapper lineWrapper) {
        this.listeners.computeIfAbsent(eventType, type -> new java.util.ArrayList<>()).add(lineWrapper);
    }

    /** The listeners an event of the given type reaches. */
    public java.util.List<Object> handle(EventType eventType) {
        return this.listeners.getOrDefault(eventType, java.util.Collections.emptyList());
    }
}
