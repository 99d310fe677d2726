package cache;

import app.curve14.ParticleType;

public class ParticleEffect {
	private ParticleType particleType;
	private float f;

	public ParticleEffect(ParticleType particleType, float f) {
		this.particleType = particleType;
		this.f = f;
	}
}
