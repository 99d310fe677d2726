package app3;

import app.curve18.Direction;
import app.render.Intersection;
import app.text.layout.Vector3;
import java.util.ArrayList;
import java.util.List;

/**
 * A box of block positions, corners included, that can also keep a list of other boxes.
 */
public class BlockSetter {
	public int minX;
	public int minY;
	public int minZ;
	public int maxX;
	public int maxY;
	public int maxZ;
	/** The column the box starts at on the ground plane: its min x and min z when built. */
	public int startX;
	public int startZ;
	public double size;
	public Intersection intersection;
	public Object extent;
	public final List<BlockSetter> entries = new ArrayList<>();

	public BlockSetter() {
	}

	public BlockSetter(Vector3 from, Vector3 to) {
		this(Math.min(from.getX(), to.getX()), Math.min(from.getY(), to.getY()), Math.min(from.getZ(), to.getZ()),
				Math.max(from.getX(), to.getX()), Math.max(from.getY(), to.getY()), Math.max(from.getZ(), to.getZ()));
	}

	public BlockSetter(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
		this.minX = minX;
		this.minY = minY;
		this.minZ = minZ;
		this.maxX = maxX;
		this.maxY = maxY;
		this.maxZ = maxZ;
		this.startX = minX;
		this.startZ = minZ;
	}

	/**
	 * A box of sizeX by sizeY by sizeZ whose local corner is offset from (x, y, z), turned to face
	 * the given direction: north and south keep x and z, west and east swap them; north and west
	 * grow towards the negative axis.
	 */
	public static BlockSetter build(int x, int y, int z, int offX, int offY, int offZ, int sizeX, int sizeY, int sizeZ,
			Direction direction) {
		if (direction == Direction.NORTH) {
			return new BlockSetter(x + offX, y + offY, z - sizeZ + 1 + offZ, x + sizeX - 1 + offX, y + sizeY - 1 + offY, z + offZ);
		}
		if (direction == Direction.WEST) {
			return new BlockSetter(x - sizeZ + 1 + offZ, y + offY, z + offX, x + offZ, y + sizeY - 1 + offY, z + sizeX - 1 + offX);
		}
		if (direction == Direction.EAST) {
			return new BlockSetter(x + offZ, y + offY, z + offX, x + sizeZ - 1 + offZ, y + sizeY - 1 + offY, z + sizeX - 1 + offX);
		}
		return new BlockSetter(x + offX, y + offY, z + offZ, x + sizeX - 1 + offX, y + sizeY - 1 + offY, z + sizeZ - 1 + offZ);
	}

	public static BlockSetter create(int x, int y, int z, int offX, int offY, int offZ, int sizeX, int sizeY, int sizeZ,
			Direction direction) {
		return build(x, y, z, offX, offY, offZ, sizeX, sizeY, sizeZ, direction);
	}

	public static BlockSetter of(int x, int y, int z, int offX, int offY, int offZ, int sizeX, int sizeY, int sizeZ,
			Direction direction) {
		return build(x, y, z, offX, offY, offZ, sizeX, sizeY, sizeZ, direction);
	}

	public static BlockSetter createBlock(int x, int y, int z, int offX, int offY, int offZ, int sizeX, int sizeY,
			int sizeZ, Direction direction) {
		return build(x, y, z, offX, offY, offZ, sizeX, sizeY, sizeZ, direction);
	}

	public static BlockSetter createBounds(int x, int y, int z, int offX, int offY, int offZ, int sizeX, int sizeY,
			int sizeZ, Direction direction) {
		return build(x, y, z, offX, offY, offZ, sizeX, sizeY, sizeZ, direction);
	}

	public static BlockSetter createOriented(int x, int y, int z, int offX, int offY, int offZ, int sizeX, int sizeY,
			int sizeZ, Direction direction) {
		return build(x, y, z, offX, offY, offZ, sizeX, sizeY, sizeZ, direction);
	}

	public static BlockSetter fromRange(int x, int y, int z, int offX, int offY, int offZ, int sizeX, int sizeY,
			int sizeZ, Direction direction) {
		return build(x, y, z, offX, offY, offZ, sizeX, sizeY, sizeZ, direction);
	}

	public Intersection intersection() {
		return this.intersection;
	}

	public Object getExtent() {
		return this.extent;
	}

	/** Whether the position lies in the box, corners included. */
	public boolean contains(Vector3 vector3) {
		return vector3.getX() >= minX && vector3.getX() <= maxX && vector3.getY() >= minY && vector3.getY() <= maxY
				&& vector3.getZ() >= minZ && vector3.getZ() <= maxZ;
	}

	/** Grows the box over the position. */
	public void grow(Vector3 pos) {
		this.minX = Math.min(this.minX, pos.getX());
		this.minY = Math.min(this.minY, pos.getY());
		this.minZ = Math.min(this.minZ, pos.getZ());
		this.maxX = Math.max(this.maxX, pos.getX());
		this.maxY = Math.max(this.maxY, pos.getY());
		this.maxZ = Math.max(this.maxZ, pos.getZ());
	}

	/** Whether the two boxes share a position (their bounds are inclusive). */
	public boolean intersects(BlockSetter other) {
		return this.maxX >= other.minX && this.minX <= other.maxX && this.maxY >= other.minY && this.minY <= other.maxY
				&& this.maxZ >= other.minZ && this.minZ <= other.maxZ;
	}

	/** Keeps another box; adding the same box twice keeps it twice. */
	public void add(BlockSetter blockSetter) {
		this.entries.add(blockSetter);
	}
}
