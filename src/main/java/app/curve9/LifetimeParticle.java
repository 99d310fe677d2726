package app.curve9;

public class LifetimeParticle extends app.search4.Particle {
}
