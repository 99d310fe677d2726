package curve;

import app.render.curve.SplineAnchor;
import app.render2.World;
import app.render6.SequenceFactory;

public class SampledCurveImpl {
    public World world;
    public double second;
    public double third;
    public double fourth;
    public double fifth;
    public double sixth;
    public double seventh;
    public SplineAnchor splineAnchor;
    public SequenceFactory sequenceFactory;
    public Object objectValue;

    public SampledCurveImpl() {
    }

    public SampledCurveImpl(World world, double second, double third, double fourth, double fifth, double sixth, double seventh, SplineAnchor splineAnchor, SequenceFactory sequenceFactory, Object objectValue) {
        this.world = world;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.splineAnchor = splineAnchor;
        this.sequenceFactory = sequenceFactory;
        this.objectValue = objectValue;
    }

}
