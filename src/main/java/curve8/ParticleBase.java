package curve8;

public class ParticleBase {
}
