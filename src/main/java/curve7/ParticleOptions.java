package curve7;

public class ParticleOptions {
}
