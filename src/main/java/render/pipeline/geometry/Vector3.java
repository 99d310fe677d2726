package render.pipeline.geometry;

import app.curve18.Direction;

public class Vector3 {
	public Object positionAtResult;
	public double x;
	public double y;
	public double z;

	public Vector3() {
	}

	public Object positionAt(Direction direction) {
		return this.positionAtResult;
	}

	public double getX() {
		return this.x;
	}

	public double getY() {
		return this.y;
	}

	public double getZ() {
		return this.z;
	}
}
