package callback;

import app.render2.World5;

/** The world that particle factories build their particles in. */
public class ParticleCallback extends World5 {
    public ParticleCallback() {
    }
}
