package anchor.factory;

import anchor.Anchor4;

import app.render2.World;

import callback.ParticleCallback;

/**
 * Makes the particle that draws a curve from an anchor, given a start and a velocity. Each
 * factory answers the form it is asked in; a form it does not answer makes no particle.
 */
public interface CurveFactory2 {
    default app.search4.Particle flatten(Anchor4 anchor, World world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        return null;
    }

    default particle.Particle createSegment(Anchor4 anchor, World world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        return null;
    }

    default app.search4.Particle buildCurve(Anchor4 anchor, ParticleCallback callback, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        return null;
    }
}
