package app.render6;

import app.curve20.Chunk;
import sampling.Constants2;

public class Counter extends Constants2<Chunk> {
    public Counter() {
    }
}
