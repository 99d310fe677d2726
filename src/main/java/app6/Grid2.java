package app6;

/** The grid world, with the end that positions are measured from. */
public class Grid2 {
	public static End start;

	public Grid2() {
	}

	public static End getStart() {
		return start;
	}

	/** One end of the grid and the box it takes up. */
	public static class End {
		public final Box bounds;

		public End(Box bounds) {
			this.bounds = bounds;
		}
	}

	/** An axis-aligned box; distances are taken from its centre. */
	public static class Box {
		public final double minX, minY, minZ, maxX, maxY, maxZ;

		public Box(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
			this.minX = minX;
			this.minY = minY;
			this.minZ = minZ;
			this.maxX = maxX;
			this.maxY = maxY;
			this.maxZ = maxZ;
		}

		/** The squared distance from the centre of the box to (x, y, z). */
		public double distanceTo(double x, double y, double z) {
			double dx = x - (this.minX + this.maxX) / 2.0;
			double dy = y - (this.minY + this.maxY) / 2.0;
			double dz = z - (this.minZ + this.maxZ) / 2.0;
			return dx * dx + dy * dy + dz * dz;
		}
	}
}
