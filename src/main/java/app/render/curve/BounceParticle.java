package app.render.curve;

public class BounceParticle {
}
