package app.world.state;

import app.curve18.SegmentSolver;
import app.search.sorted.InteractionResult;
import app.text.layout.Vector3;
import app6.Flag;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import navigation.Direction;

public class BlockState extends app.search.sorted.BlockState {
	private Set<Object> sideSolid = new HashSet<>();
	private boolean empty;
	private Set<Object> flag = new HashSet<>();
	private Map<Object, BlockState> withPropertyMap = new HashMap<>();

	public boolean isSideSolid(SegmentSolver segmentSolver, Vector3 vector3, Direction direction) {
		return this.sideSolid.contains(segmentSolver);
	}

	public boolean isEmpty() {
		return this.empty;
	}

	public boolean hasFlag(Flag flag) {
		return this.flag.contains(flag);
	}

	public BlockState withProperty(Object value, InteractionResult interactionResult) {
		return this.withPropertyMap.get(value);
	}
}
