package search;

import app.render2.World;
import app.render6.SequenceFactory;

public class CurveSegment {
    public World world;
    public double second;
    public double third;
    public double fourth;
    public double fifth;
    public double sixth;
    public double seventh;
    public Object objectValue;

    public CurveSegment() {
    }

    public CurveSegment(World world, double second, double third, double fourth, double fifth, double sixth, double seventh, Object objectValue) {
        this.world = world;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.objectValue = objectValue;
    }

    public SequenceFactory sourceList;

    public void setSourceList(SequenceFactory sequenceFactory) {
        this.sourceList = sequenceFactory;
    }
}
