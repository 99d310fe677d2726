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

    public void add(EventType eventType, KeyframeSampler keyframeSampler) {
    }

    public void add(EventType eventType, LineWrapper lineWrapper) {
    }
}
