package app.render.curve;

public class BounceParticle extends app.search4.Particle {
}
