package render.search.sorted;

import app.cache.loader.KeyList;
import app.curve18.Direction;
import app.curve4.Key;
import app.render3.BlockFilter;
import app.sampling.OptionSet;
import app.text.layout.Vector3;
import app2.Context;
import app5.Renderer;
import app7.AxisMode;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class BlockState {
    public final Map<Object, Integer> values = new HashMap<>();
    public final Map<Object, Boolean> valuesByKey = new HashMap<>();
    public BlockState cycleResult;
    public Object withResult;
    public final Map<Object, Direction> valuesByKey2 = new HashMap<>();
    public final Map<Object, AxisMode> valuesByKey3 = new HashMap<>();
    public final Map<Object, Boolean> survives = new HashMap<>();
    public Runnable value;
    public final Map<Object, Boolean> attachTos = new HashMap<>();

    public BlockState() {
    }

    public int get(KeyList keyList) {
        return this.values.getOrDefault(keyList, 0);
    }

    public boolean get(BlockFilter blockFilter) {
        return this.valuesByKey.getOrDefault(blockFilter, false);
    }

    public BlockState with(KeyList keyList, int second) {
        this.values.put(keyList, second);
        return this;
    }

    public BlockState cycle(BlockFilter blockFilter) {
        return this.cycleResult;
    }

    public Object with(BlockFilter blockFilter, boolean flag) {
        return this.withResult;
    }

    public Direction get(OptionSet optionSet) {
        return this.valuesByKey2.get(optionSet);
    }

    public AxisMode get(Key key) {
        return this.valuesByKey3.get(key);
    }

    public boolean canSurvive(Context context, Vector3 vector3) {
        return this.survives.getOrDefault(Arrays.asList(context, vector3), false);
    }

    public BlockState with(Runnable runnable) {
        this.value = runnable;
        return this;
    }

    public boolean canSurvive(Renderer renderer, Vector3 vector3) {
        return this.survives.getOrDefault(Arrays.asList(renderer, vector3), false);
    }

    public boolean canAttachTo(Renderer renderer, Vector3 vector3, Direction direction) {
        return this.attachTos.getOrDefault(Arrays.asList(renderer, vector3, direction), false);
    }

    public boolean canAttachTo(Context context, Vector3 vector3, Direction direction) {
        return this.attachTos.getOrDefault(Arrays.asList(context, vector3, direction), false);
    }
}
