package app.curve15;

import app.curve22.Input;
import java.util.HashMap;
import java.util.Map;
import writer.block.BlockWriter;

public class Brush extends engine.path.BlockState2 {
    private Map<Object, BlockWriter> writerForMap = new HashMap<>();

    /** The tiles placed in this world, by position. */
    public final Map<Object, Object> placed = new HashMap<>();

    public BlockWriter writerFor(Input input) {
        return this.writerForMap.get(input);
    }
}
