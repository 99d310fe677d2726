package app.render2;

public class Particle3 {
}
