package app5.curve16;

import app.search.sorted.BlockState;
import app.text.layout.Vector3;
import java.util.HashMap;
import java.util.Map;

public class Context extends app2.BaseContext {
	/** The block ticks asked for in this world. */
	public final app2.Context.TickList layers2 = this.layers;
	public final Map<Object, BlockState> blocks = new HashMap<>();

	public Context() {
	}

	public app2.Context.TickList getLayers2() {
		return this.layers2;
	}

	public void scheduleTick(Vector3 vector3, boolean flag) {
	}

	public void setBlock(Vector3 vector3, BlockState blockState, int third) {
		this.blocks.put(vector3, blockState);
	}
}
