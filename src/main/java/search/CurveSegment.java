package search;

import app.render2.World;
import app.render6.SequenceFactory;
import search4.Particle;

/** A particle drawn as a curve from its position to an end point, with sprites from a source list. */
public class CurveSegment extends Particle {
    public double endX;
    public double endY;
    public double endZ;
    public Object objectValue;

    public CurveSegment() {
    }

    public CurveSegment(World world, double x1, double y1, double z1, double x2, double y2, double z2, Object objectValue) {
        super(world, x1, y1, z1);
        this.endX = x2;
        this.endY = y2;
        this.endZ = z2;
        this.objectValue = objectValue;
    }

    public SequenceFactory sourceList;

    public void setSourceList(SequenceFactory sequenceFactory) {
        this.sourceList = sequenceFactory;
    }
}
