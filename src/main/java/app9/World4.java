package app9;

import app.text.layout.Vector3;
import java.util.HashMap;
import java.util.Map;

public class World4 {
    public boolean isRemote;
    private Object pendingTicks;
    private Map<Object, Object> blockPoweredMap = new HashMap<>();
    private Vector3 vector3;
    private Object value;
    private int i;

    public Object getPendingTicks() {
        return this.pendingTicks;
    }

    public Object isBlockPowered(Vector3 vector3) {
        return this.blockPoweredMap.get(vector3);
    }

    public void setBlockState(Vector3 vector3, Object value, int i) {
        this.vector3 = vector3;
        this.value = value;
        this.i = i;
    }
}
