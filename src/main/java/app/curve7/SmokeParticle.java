package app.curve7;

public class SmokeParticle extends app.search4.Particle {
}
