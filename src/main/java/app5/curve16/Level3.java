package app5.curve16;

import app.search.sorted.BlockState;
import app.text.layout.Vector3;
import java.util.HashMap;
import java.util.Map;

public class Level3 {
	public BlockState edgeOfResult;
	public final Map<Object, Object> blocks = new HashMap<>();

	public Level3() {
	}

	public void destroyBlock(Vector3 vector3, boolean flag) {
	}

	public BlockState edgeOf(Vector3 vector3) {
		return this.edgeOfResult;
	}

	public void setBlock(Vector3 vector3, Object objectValue) {
		this.blocks.put(vector3, objectValue);
	}

	public void setBlock(Vector3 vector3, Object objectValue, int third) {
		this.blocks.put(vector3, objectValue);
	}
}
