package pathing.server;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import app.search.sorted.BlockState;
import world.level.pos.Vector3;

/** The server's world, as the blocks see it. */
public class ServerContext extends app2.Context implements navigation.BlockView {
    private Vector3 vector3;
    private boolean flag;
    private Map<Object, BlockState> blockStateMap = new HashMap<>();
    private Set<Object> loaded = new HashSet<>();
    private Set<Object> light = new HashSet<>();

    public void destroy(Vector3 vector3, boolean flag) {
        this.vector3 = vector3;
        this.flag = flag;
    }

    public BlockState getBlockState(Vector3 vector3) {
        return this.blockStateMap.get(vector3);
    }

    public boolean isLoaded(Object value) {
        return this.loaded.contains(value);
    }

    public boolean getLight(Object value, int i) {
        return this.light.contains(value);
    }
}
