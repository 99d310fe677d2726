package cache.loader.event;

import app.cache.loader.Event;

public class Entity {
    public void trigger(Event event) {}
}
