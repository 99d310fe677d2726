package app.aim;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app2.RenderCallback;

/** The render callbacks listening under each event name. */
public class EventBus {
    private final Map<String, List<RenderCallback>> listeners = new HashMap<>();

    /** Drops the callback from those listening under the name. */
    public void remove(String name, RenderCallback callback) {
        this.listeners.getOrDefault(name, new ArrayList<>()).remove(callback);
    }
}
