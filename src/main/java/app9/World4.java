package app9;

import app.text.layout.Vector3;
import java.util.HashMap;
import java.util.Map;

public class World4 {
    public boolean isRemote;
    private Object pendingTicks;
    private Map<Object, Object> blockPoweredMap = new HashMap<>();

    public Object getPendingTicks() {
        return this.pendingTicks;
    }

    public Object isBlockPowered(Vector3 vector3) {
        return this.blockPoweredMap.get(vector3);
    }
}
