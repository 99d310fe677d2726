package app;

public class ParticleSpawner {
}
