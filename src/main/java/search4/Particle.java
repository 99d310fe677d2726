package search4;

import app.render2.World;

/** A particle, under the name this package's callers know it by (app.search4.Particle). */
public class Particle extends app.search4.Particle {
	public Particle() {
	}

	public Particle(World world, double x, double y, double z) {
		super(world, x, y, z);
	}
}
