package app4;

import app.curve13.EventData;

import app.render3.EventSource;

public interface EventListener {

    /**
     * Called with the event's data and the source that raised it.
     */
    void onEvent(EventData data, EventSource source);

}
