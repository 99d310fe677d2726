package placement;

import app.curve18.Direction;
import layout.render.text.BlockPos3;
import navigation.World3;

public class BlockPlaceContext {
	public World3 world;
	public BlockPos3 pos;
	public Direction[] directions;

	public World3 getWorld() {
		return this.world;
	}

	public BlockPos3 getPos() {
		return this.pos;
	}

	public Direction[] getDirections() {
		return this.directions;
	}

	public double yaw;

	public double getYaw() {
		return this.yaw;
	}
}
