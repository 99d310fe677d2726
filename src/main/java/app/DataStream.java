package app;

import java.util.ArrayDeque;
import java.util.Deque;

import app.curve22.Input;

/**
 * The packet data stream (stream.DataStream) that also carries inputs; they travel as objects,
 * taken out in the order they were put in.
 */
public class DataStream extends stream.DataStream {
    private final Deque<Input> inputs = new ArrayDeque<>();

    public Input readInput() {
        return this.inputs.poll();
    }

    public void writeInput(Input input) {
        this.inputs.add(input);
    }
}
