package app11.search.sorted;

import app.curve12.BlockStateProperties;
import app3.HeightmapType;
import java.util.HashMap;
import java.util.Map;

public class BlockState extends app.search.sorted.BlockState {
	public final Map<Object, Boolean> values = new HashMap<>();
	public app.search3.ModeScope.BlockState withPropertyResult;
	public Object block;
	public Object findResult;

	public BlockState() {
	}

	public boolean getValue(BlockStateProperties blockStateProperties) {
		return this.values.getOrDefault(blockStateProperties, false);
	}

	public app.search3.ModeScope.BlockState withProperty(BlockStateProperties blockStateProperties, boolean flag) {
		return this.withPropertyResult;
	}

	public app.animation.curve.Block getBlock() {
		return (app.animation.curve.Block) this.block;
	}

	public Object find(HeightmapType heightmapType) {
		return this.findResult;
	}
}
