package app11.sorted.states;

import app.Renderer;
import app.curve16.Context;
import app11.partition.layout.BlockPos2;
import app6.Flag;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import storage.cache.loader.Key7;

public class BlockState extends app.search.sorted.BlockState {
    private Set<Object> stayAt = new HashSet<>();
    private Map<Object, Object> valueMap = new HashMap<>();
    private Object block;
    private Set<Object> is = new HashSet<>();

    public boolean canStayAt(Context context, BlockPos2 blockPos2) {
        return this.stayAt.contains(context);
    }

    public Object getValue(Key7 key7) {
        return this.valueMap.get(key7);
    }

    public Object setValue(Key7 key7, Integer integer) {
        return this.valueMap.get(key7);
    }

    public boolean canStayAt(Renderer renderer, BlockPos2 blockPos2) {
        return this.stayAt.contains(renderer);
    }

    public app.animation.curve.Block getBlock() {
        return (app.animation.curve.Block) this.block;
    }

    public boolean is(Flag flag) {
        return this.is.contains(flag);
    }
}
