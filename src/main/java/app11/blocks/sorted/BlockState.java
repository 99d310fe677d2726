package app11.blocks.sorted;

import app.animation.curve.Block;
import app.curve4.Key;
import app.render3.BlockFilter;
import app.render6.Kind;
import app.sampling.OptionSet;
import app6.EasingType;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import navigation.Direction;

public class BlockState {
    private Block block;
    private Map<Object, EasingType> valueMap = new HashMap<>();
    private Map<Object, BlockState> withMap = new HashMap<>();
    private Set<Object> value = new HashSet<>();
    private Map<Object, BlockState> pickMap = new HashMap<>();

    public Block getBlock() {
        return this.block;
    }

    public EasingType getValue(Key<EasingType> key) {
        return this.valueMap.get(key);
    }

    public Direction getValue(OptionSet optionSet) {
        return this.valueMap.get(optionSet);
    }

    public boolean isBlock(Block block) {
        return this.block.contains(block);
    }

    public BlockState with(BlockFilter blockFilter, boolean flag) {
        return this.withMap.get(blockFilter);
    }

    public boolean getValue(BlockFilter blockFilter) {
        return this.value.contains(blockFilter);
    }

    public BlockState pick(Kind kind) {
        return this.pickMap.get(kind);
    }
}
