package app.animation.curve;

public class ParticleParams {
}
