package app4.search.sorted;

import app.curve18.Direction;
import app.text.layout.Vector3;
import app2.Context;
import app3.Accessors;
import app6.Flag;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class BlockState extends app.search.sorted.BlockState {
    public Object block;
    public final Map<Object, Double> values = new HashMap<>();
    public boolean air;
    public Object blockEntity;
    public final Map<Object, Direction> valuesByKey = new HashMap<>();
    public final Map<Object, Boolean> ofs = new HashMap<>();
    public final Map<Object, Boolean> opaques = new HashMap<>();

    public BlockState() {
    }

    public app.animation.curve.Block getBlock() {
        return (app.animation.curve.Block) this.block;
    }

    public double getValue(Object objectValue) {
        return this.values.getOrDefault(objectValue, 0.0);
    }

    public boolean isAir() {
        return this.air;
    }

    public Object getBlockEntity() {
        return this.blockEntity;
    }

    public Direction get(Accessors accessors) {
        return this.valuesByKey.get(accessors);
    }

    public boolean isOf(Flag flag) {
        return this.ofs.getOrDefault(flag, false);
    }

    public boolean isOpaque(Context context, Vector3 vector3) {
        return this.opaques.getOrDefault(Arrays.asList(context, vector3), false);
    }
}
