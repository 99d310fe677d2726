package app.curve16.server;

import app.curve12.BlockCursor;
import app.text.layout.Vector3;
import app.search.sorted.BlockState;
import java.util.HashMap;
import java.util.Map;

public class ServerContext {
    private int height;
    private Map<Object, BlockState> blockStateMap = new HashMap<>();
    private Object scheduler;

    public int getHeight(Vector3 vector3) {
        return this.height;
    }

    public BlockState getBlockState(BlockCursor blockCursor) {
        return this.blockStateMap.get(blockCursor);
    }

    public Object getScheduler() {
        return this.scheduler;
    }
}
