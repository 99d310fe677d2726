package search4;

public class Particle {
}
