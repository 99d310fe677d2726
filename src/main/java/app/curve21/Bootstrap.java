package app.curve21;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonObject;

import app.TypeDescriptor;
import app.curve4.Stage;
import app.layout.Settings;
import events.EventKey;

/**
 * Collects the handler registered for each key, the keys left without one, and the listeners of
 * each event.
 */
public class Bootstrap {
    /**
     * Writes a chat text as a JSON text component: text that already is a component (an object)
     * or a JSON string goes as it is, plain text is wrapped as {"text": ...}, and null becomes
     * an empty text.
     */
    public static final Stage<String, String> Sink = new Stage<String, String>(TypeDescriptor.stringType2) {
        @Override
        public Object transform(Settings settings, Object value) {
            String line = (String) value;
            if (line == null || line.equalsIgnoreCase("null")) {
                return "{\"text\":\"\"}";
            }
            if (line.startsWith("{") && line.endsWith("}")) {
                return line;
            }
            if (line.length() >= 2 && line.startsWith("\"") && line.endsWith("\"")) {
                return "{\"text\":" + line + "}";
            }
            JsonObject text = new JsonObject();
            text.addProperty("text", line);
            return text.toString();
        }
    };

    // Keys come from the registrants' own key enums (HandlerKey, CurveBounds, ...).
    private final Map<Enum<?>, Object> handlers = new HashMap<>();
    private final Set<Enum<?>> excluded = new HashSet<>();
    private final Map<EventKey, List<Object>> listeners = new HashMap<>();

    public void register(Enum<?> key, Object handler) {
        this.excluded.remove(key);
        this.handlers.put(key, handler);
    }

    public void exclude(Enum<?> key) {
        this.handlers.remove(key);
        this.excluded.add(key);
    }

    public void listen(EventKey event, Object listener) {
        this.listeners.computeIfAbsent(event, k -> new ArrayList<>()).add(listener);
    }
}
