package curve;

import app.render.curve.SplineAnchor;
import app.render2.World;
import app.render6.SequenceFactory;
import app.search4.Particle;

/** A particle sampled along a spline: it starts at a position with a motion, and keeps its anchor and sprite source. */
public class SampledCurveImpl extends Particle {
    public SplineAnchor splineAnchor;
    public SequenceFactory sequenceFactory;
    public Object objectValue;

    public SampledCurveImpl(World world, double x, double y, double z, double motionX, double motionY, double motionZ, SplineAnchor splineAnchor, SequenceFactory sequenceFactory, Object objectValue) {
        super(world, x, y, z, motionX, motionY, motionZ);
        this.splineAnchor = splineAnchor;
        this.sequenceFactory = sequenceFactory;
        this.objectValue = objectValue;
    }
}
