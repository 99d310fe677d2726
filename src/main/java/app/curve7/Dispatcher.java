package app.curve7;

import app.curve2.ListenerKind;

/**
 * Hands a context's tasks out: the size of its buffer, how far it may go, how far it has gone, and
 * which listener hears it.
 */
public class Dispatcher {
    private int bufferSize;
    private int limit;
    private int position;
    private ListenerKind listenerKind;

    public void setBufferSize(int bufferSize) {
        this.bufferSize = bufferSize;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    /** How many tasks have been handed out so far. */
    public int getPosition() {
        return this.position;
    }

    /** Hands out the next task, unless the limit is reached; true when one was handed out. */
    public boolean advance() {
        if (this.position >= this.limit) {
            return false;
        }
        this.position++;
        return true;
    }

    public void setListenerKind(ListenerKind listenerKind) {
        this.listenerKind = listenerKind;
    }

    /** The tasks queued to be handed out, first in first out. */
    private final tasks.queue.TaskQueue queue = new tasks.queue.TaskQueue();

    public tasks.queue.TaskQueue getQueue() {
        return this.queue;
    }
}
