package app7;

public class ParticleModel<T> {
	public ParticleModel() {
	}
}
