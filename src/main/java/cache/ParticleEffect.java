package cache;

public class ParticleEffect {
}
