package app5.curve16;

import app.search.sorted.BlockState;
import app.text.layout.Vector3;
import java.util.HashMap;
import java.util.Map;

public class Context {
	public Object layers2;
	public final Map<Object, BlockState> blocks = new HashMap<>();

	public Context() {
	}

	public Object getLayers2() {
		return this.layers2;
	}

	public void scheduleTick(Vector3 vector3, boolean flag) {
	}

	public void setBlock(Vector3 vector3, BlockState blockState, int third) {
		this.blocks.put(vector3, blockState);
	}
}
