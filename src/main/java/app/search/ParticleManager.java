package app.search;

import app.curve10.SplittingParticle;

public class ParticleManager {
    public void add(SplittingParticle splittingParticle) {
    }
}
