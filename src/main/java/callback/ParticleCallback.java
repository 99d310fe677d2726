package callback;

public class ParticleCallback {
    public ParticleCallback() {
    }
}
