package app.aim;

import java.util.function.Consumer;

/**
 * A named channel that hands each message sent to it to its handler, in the order sent.
 */
public class MessageChannel<T> {
    private final String name;
    private final Consumer<? super T> handler;

    public MessageChannel(String name, Consumer<? super T> handler) {
        this.name = name;
        this.handler = handler;
    }

    /** A channel that passes every message straight to the handler, such as an executor's execute. */
    public static <T> MessageChannel<T> createHandler(String name, Consumer<? super T> handler) {
        return new MessageChannel<>(name, handler);
    }

    public void send(T message) {
        this.handler.accept(message);
    }

    /** Sends the message, as send does. */
    public void submit(T message) {
        this.send(message);
    }

    public String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
