package app2;

import app.render7.CostKind;
import app.search.sorted.BlockState;
import app.text.layout.Vector3;

public class Level4 {
	public int costAtResult;
	public Object chunks;

	public Level4() {
	}

	public int costAt(CostKind costKind, Vector3 vector3) {
		return this.costAtResult;
	}

	public Object getChunks() {
		return this.chunks;
	}

	public void checkPageAt(Vector3 vector3, BlockState blockState, int third) {
	}
}
