package app.world.state;

import app.curve18.SegmentSolver;
import app.text.layout.Vector3;
import java.util.HashSet;
import java.util.Set;
import navigation.Direction;

public class BlockState {
	private Set<Object> sideSolid = new HashSet<>();
	private boolean empty;

	public boolean isSideSolid(SegmentSolver segmentSolver, Vector3 vector3, Direction direction) {
		return this.sideSolid.contains(segmentSolver);
	}

	public boolean isEmpty() {
		return this.empty;
	}
}
