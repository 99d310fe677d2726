package scene.text.layout;

import app.curve18.Direction;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BlockPos2 {
	private int line;
	private BlockPos2 advance;
	private Map<Object, BlockPos2> moveByMap = new HashMap<>();
	private Map<Object, BlockPos2> stepMap = new HashMap<>();
	private List<BlockPos2> atIndexList = new ArrayList<>();

	public int getLine() {
		return this.line;
	}

	public BlockPos2 advance() {
		return this.advance;
	}

	public BlockPos2 moveBy(Direction direction, int i) {
		return this.moveByMap.get(direction);
	}

	public BlockPos2 step(Direction direction) {
		return this.stepMap.get(direction);
	}

	public BlockPos2 atIndex(int i) {
		return this.atIndexList.get(i);
	}
}
