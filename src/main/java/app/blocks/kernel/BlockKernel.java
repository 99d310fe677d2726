package app.blocks.kernel;

import app.data.DataBuffer;
import java.util.HashMap;
import java.util.Map;

public class BlockKernel {
    private static final Map<Object, Object> prepareLevelMap = new HashMap<>();
    private static final Map<Object, Object> applyBlockMap = new HashMap<>();
    private static final Map<Object, Long> computeSeedMap = new HashMap<>();

    public static Object prepareLevel(long l, DataBuffer dataBuffer, long l2, DataBuffer dataBuffer2, long l3) {
        return prepareLevelMap.get(l);
    }

    public static Object applyBlock(long l, long l2, DataBuffer dataBuffer, long l3, long l4, DataBuffer dataBuffer2) {
        return applyBlockMap.get(l);
    }

    public static long computeSeed(long l, long l2, long l3, DataBuffer dataBuffer, long l4, long l5, DataBuffer dataBuffer2) {
        return computeSeedMap.get(l);
    }
}
