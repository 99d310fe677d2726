package text.model.sorted;

import app.curve18.Direction;
import app.sampling.OptionSet;
import app.text.layout.Vector3;
import app2.World4;
import app5.Renderer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class BlockState extends app.search.sorted.BlockState {
    public final Map<Object, Boolean> values = new HashMap<>();
    public BlockState setValueResult;
    public final Map<Object, Boolean> placeAts = new HashMap<>();
    public Object mirror;

    public BlockState() {
    }

    public boolean getValue(OptionSet optionSet) {
        return this.values.getOrDefault(optionSet, false);
    }

    public BlockState setValue(OptionSet optionSet, Direction direction) {
        return this.setValueResult;
    }

    public boolean canPlaceAt(World4 world4, Vector3 vector3) {
        return this.placeAts.getOrDefault(Arrays.asList(world4, vector3), false);
    }

    public boolean canPlaceAt(Renderer renderer, Vector3 vector3) {
        return this.placeAts.getOrDefault(Arrays.asList(renderer, vector3), false);
    }

    public BlockState withMirror(Object objectValue) {
        this.mirror = objectValue;
        return this;
    }
}
