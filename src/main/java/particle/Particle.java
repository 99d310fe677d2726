package particle;

public class Particle {
}
