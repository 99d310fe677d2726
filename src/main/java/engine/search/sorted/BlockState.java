package engine.search.sorted;

import app.animation.curve.Block;
import app.curve12.BlockStateProperties;
import app.curve16.Scorer;
import app.render3.BlockFilter;
import app.text.layout.Vector3;
import app6.Flag;
import render7.PathFlag;

public class BlockState extends app4.search.sorted.BlockState {
    public BlockState() {
    }

    public float computeFloat(Scorer scorer, Vector3 vector3) {
        return 0.0F;
    }

    public Block getBlock() {
        return null;
    }

    public boolean hasFlag(Flag flag) {
        return false;
    }

    public boolean hasFlag(PathFlag pathFlag) {
        return false;
    }

    public engine.block.state.BlockState withProperty(BlockStateProperties blockStateProperties, boolean flag) {
        return null;
    }

    public engine.block.state.BlockState withProperty(BlockFilter blockFilter, boolean flag) {
        return null;
    }
}
