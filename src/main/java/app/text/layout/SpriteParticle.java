package app.text.layout;

public class SpriteParticle extends app.search4.Particle {
}
