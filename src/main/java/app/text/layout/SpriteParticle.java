package app.text.layout;

public class SpriteParticle {
}
