package app9;

import app.text.layout.Vector3;
import java.util.HashMap;
import java.util.Map;

public class World4 {
    public boolean isRemote;
    /** The block ticks asked for in this world. */
    private final app2.Context.TickList pendingTicks = new app2.Context.TickList();
    private Map<Object, Boolean> blockPoweredMap = new HashMap<>();
    private Vector3 vector3;
    private Object value;
    private int i;

    public app2.Context.TickList getPendingTicks() {
        return this.pendingTicks;
    }

    public boolean isBlockPowered(Vector3 vector3) {
        return this.blockPoweredMap.getOrDefault(vector3, false);
    }

    public void setBlockState(Vector3 vector3, Object value, int i) {
        this.vector3 = vector3;
        this.value = value;
        this.i = i;
    }
}
