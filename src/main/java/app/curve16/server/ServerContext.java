package app.curve16.server;

import app.curve12.BlockCursor;
import app.text.layout.Vector3;
import app.search.sorted.BlockState;
import java.util.HashMap;
import java.util.Map;

/** The server's world. */
public class ServerContext extends app.common.Context {
    private int height;
    private Map<Object, BlockState> blockStateMap = new HashMap<>();
    private final TickScheduler scheduler = new TickScheduler();

    public int getHeight(Vector3 vector3) {
        return this.height;
    }

    public BlockState getBlockState(BlockCursor blockCursor) {
        return this.blockStateMap.get(blockCursor);
    }

    public TickScheduler getScheduler() {
        return this.scheduler;
    }

    /** The ticks asked for: which block is to tick where, and in how many ticks. */
    public static class TickScheduler {
        public final java.util.List<Tick> pending = new java.util.ArrayList<>();

        public void schedule(Vector3 pos, Object block, int delay) {
            this.pending.add(new Tick(new Vector3(pos), block, delay));
        }
    }

    /** One tick asked for. */
    public static class Tick {
        public final Vector3 pos;
        public final Object block;
        public final int delay;

        Tick(Vector3 pos, Object block, int delay) {
            this.pos = pos;
            this.block = block;
            this.delay = delay;
        }
    }
}
