package core.effect.particle;

public class ParticleData {
}
