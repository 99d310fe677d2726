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
    public int getResult;
    public boolean getResultValue;
    public BlockState withResult;
    public BlockState cycleResult;
    public Object withResultValue;
    public Direction getResultValue2;
    public AxisMode getResultValue3;
    public final Map<Object, Boolean> survives = new HashMap<>();
    public final Map<Object, Boolean> attachTos = new HashMap<>();

    public BlockState() {
    }

    public int get(KeyList keyList) {
        return this.getResult;
    }

    public boolean get(BlockFilter blockFilter) {
        return this.getResultValue;
    }

    public BlockState with(KeyList keyList, int second) {
        return this.withResult;
    }

    public BlockState cycle(BlockFilter blockFilter) {
        return this.cycleResult;
    }

    public Object with(BlockFilter blockFilter, boolean flag) {
        return this.withResultValue;
    }

    public Direction get(OptionSet optionSet) {
        return this.getResultValue2;
    }

    public AxisMode get(Key key) {
        return this.getResultValue3;
    }

    public boolean canSurvive(Context context, Vector3 vector3) {
        return this.survives.getOrDefault(Arrays.asList(context, vector3), false);
    }

    public BlockState with(Runnable runnable) {
        return this.withResult;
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
