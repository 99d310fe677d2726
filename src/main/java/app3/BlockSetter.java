package app3;

import app.curve18.Direction;
import app.render.Intersection;
import app.text.layout.Vector3;
import java.util.ArrayList;
import java.util.List;

public class BlockSetter {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public int minX;
	public double maxX;
	public int minZ;
	public double maxZ;
	public double size;
	public static BlockSetter buildResult;
	public static BlockSetter createResult;
	public static BlockSetter ofResult;
	public static BlockSetter createBlockResult;
	public Intersection intersection;
	public Object extent;
	public static BlockSetter createBoundsResult;
	public boolean containsResult;
	public static BlockSetter createOrientedResult;
	public static BlockSetter fromRangeResult;
	public final List<BlockSetter> entries = new ArrayList<>();

	public BlockSetter() {
		this.arguments = new Object[0];
	}

	public BlockSetter(Vector3 vector3, Vector3 vector31) {
		this.arguments = new Object[] {vector3, vector31};
	}

	public BlockSetter(int value, int second, int third, int fourth, int fifth, int sixth) {
		this.arguments = new Object[] {value, second, third, fourth, fifth, sixth};
	}

	public static BlockSetter build(int value, int second, int third, int fourth, int fifth, int sixth, int seventh, int eighth, int arg8, Direction direction) {
		return buildResult;
	}

	public static BlockSetter create(int value, int second, int third, int fourth, int fifth, int sixth, int seventh, int eighth, int arg8, Direction direction) {
		return createResult;
	}

	public static BlockSetter of(int value, int second, int third, int fourth, int fifth, int sixth, int seventh, int eighth, int arg8, Direction direction) {
		return ofResult;
	}

	public static BlockSetter createBlock(int value, int second, int third, int fourth, int fifth, int sixth, int seventh, int eighth, int arg8, Direction direction) {
		return createBlockResult;
	}

	public Intersection intersection() {
		return this.intersection;
	}

	public Object getExtent() {
		return this.extent;
	}

	public static BlockSetter createBounds(int value, int second, int third, int fourth, int fifth, int sixth, int seventh, int eighth, int arg8, Direction direction) {
		return createBoundsResult;
	}

	public boolean contains(Vector3 vector3) {
		return this.containsResult;
	}

	public static BlockSetter createOriented(int value, int second, int third, int fourth, int fifth, int sixth, int seventh, int eighth, int arg8, Direction direction) {
		return createOrientedResult;
	}

	public static BlockSetter fromRange(int value, int second, int third, int fourth, int fifth, int sixth, int seventh, int eighth, int arg8, Direction direction) {
		return fromRangeResult;
	}

	public void add(BlockSetter blockSetter) {
		this.entries.add(blockSetter);
	}
}
