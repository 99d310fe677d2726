package app.curve22;

import java.util.ArrayList;
import java.util.List;

import app.curve21.Callback;

/**
 * The model behind a chat view: the session's entries, the listeners told when they change, and
 * the sink that events are broadcast to.
 */
public class ChatContext {
    /** Where the events of the chat go. */
    public interface Sink {
        void broadcast(Object event);

        /** The players the events go to. */
        java.util.Collection<Callback> getCallbacks();
    }

    /** The entries of one chat session, in order. */
    public static class Session {
        private final List<Callback> entries = new ArrayList<>();

        public List<Callback> getEntries() {
            return this.entries;
        }
    }

    private final Sink sink;
    private final Session session = new Session();
    private final List<Runnable> listeners = new ArrayList<>();

    public ChatContext(Sink sink) {
        this.sink = sink;
    }

    public Sink getSink() {
        return this.sink;
    }

    public Session getSession() {
        return this.session;
    }

    public void addListener(Runnable listener) {
        this.listeners.add(listener);
    }
}
