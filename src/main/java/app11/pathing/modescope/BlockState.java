package app11.pathing.modescope;

import app.curve9.Dimension;
import app.sampling.OptionSet;
import java.util.HashMap;
import java.util.Map;

public class BlockState extends app.search.sorted.BlockState {
    public Object block;
    public final Map<Object, Object> values = new HashMap<>();
    public final Map<Object, Boolean> valuesByKey = new HashMap<>();
    public boolean isResult;
    public Object direction;

    public BlockState() {
    }

    public app.animation.curve.Block getBlock() {
        return (app.animation.curve.Block) this.block;
    }

    public Object getValue(OptionSet optionSet) {
        return this.values.get(optionSet);
    }

    public boolean getValue(Dimension dimension) {
        return this.valuesByKey.getOrDefault(dimension, false);
    }

    public BlockState with(OptionSet optionSet, Object objectValue) {
        this.values.put(optionSet, objectValue);
        return this;
    }

    public boolean is(Object objectValue) {
        return this.isResult;
    }

    public BlockState withDirection(Object objectValue) {
        this.direction = objectValue;
        return this;
    }
}
