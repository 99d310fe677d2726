package core;

import app.curve14.ParticleType;

/** A world whose particles are kept for whoever draws them. */
public class World4 extends app.World4 {
	/** Each particle as { type, x, y, z, dx, dy, dz }. */
	public final java.util.List<Object[]> particles = new java.util.ArrayList<>();

	/** Adds a particle at (x, y, z) moving by (dx, dy, dz). */
	public void fillRect(ParticleType type, double x, double y, double z, float dx, float dy, float dz) {
		this.particles.add(new Object[] { type, x, y, z, dx, dy, dz });
	}

	/** The positions the world reports as safe; none until a caller adds them. */
	public final java.util.Set<app.text.layout.Vector3> safePositions = new java.util.HashSet<>();

	public boolean isSafe(app.text.layout.Vector3 pos) {
		return this.safePositions.contains(pos);
	}
}
