package rendering.context;

/** A level: the world under the name these files import. */
public class Context extends app2.Context {
	/** Sends count particles of the kind around the point, each offset by up to the spread and moving at up to the speed. */
	public void addParticle(app.curve14.ParticleType kind, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		for (int i = 0; i < count; ++i) {
			this.addParticle(kind, x + this.random.nextGaussian() * dx, y + this.random.nextGaussian() * dy, z + this.random.nextGaussian() * dz,
					this.random.nextGaussian() * speed, this.random.nextGaussian() * speed, this.random.nextGaussian() * speed);
		}
	}

	/** Sends count particles of the option's kind around the point. */
	public void addParticle(app.curve5.ParsedArgument option, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		this.addParticle(option.kind, x, y, z, count, dx, dy, dz, speed);
	}
}
