package app.search;

import app.render2.World;
import app.render6.SequenceFactory;
import app.search4.Segment;

public class Particle extends Segment {
    public Particle() {
        super(0, 0, 0, 0);
    }

    public Particle(World world, double d, double d2, double d3, double d4, double d5, double d6, Object object) {
        super(0, 0, 0, 0);
    }

    public void setColor(float f, float f2, float f3) {
    }

    public void setMaxAge(int i) {
    }

    public void setSourceList(SequenceFactory sequenceFactory) {
    }
}
