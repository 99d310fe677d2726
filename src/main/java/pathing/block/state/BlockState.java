package pathing.block.state;

import app.render3.BlockFilter;
import app.text.layout.Vector3;
import app9.Context;
import java.util.HashMap;
import java.util.Map;
import node.Key;
import shape.Mode;

public class BlockState extends app.search.sorted.BlockState {
	private final Map<Object, Object> properties = new HashMap<>();
	private Object block;

	public BlockState withProperty(Key key, Mode mode) {
		BlockState copy = new BlockState();
		copy.properties.putAll(this.properties);
		copy.properties.put(key, mode);
		return copy;
	}

	public boolean getValue(BlockFilter blockFilter) {
		Object value = this.properties.get(blockFilter);
		return value == null ? false : (Boolean) value;
	}

	public BlockState withProperty(BlockFilter blockFilter, boolean flag) {
		BlockState copy = new BlockState();
		copy.properties.putAll(this.properties);
		copy.properties.put(blockFilter, flag);
		return copy;
	}

	public app.animation.curve.Block getBlock() { return (app.animation.curve.Block) this.block; }

	public Mode getValue(Key key) { return (Mode) this.properties.get(key); }

	public Object neighborChanged(Context context, Vector3 vector3, Object value, Vector3 vector32, boolean flag) { return null; }

	public boolean isOf(Object value) { return false; }
}
