package particle;

import app.render2.World;
import app.render6.SequenceFactory;

public class Particle extends app.search4.Particle {
    public World world;
    public double second;
    public double third;
    public double fourth;
    public double fifth;
    public double sixth;
    public double seventh;
    public SequenceFactory sequenceFactory;
    public Object objectValue;

    public Particle() {
    }

    public Particle(World world, double second, double third, double fourth, double fifth, double sixth, double seventh, SequenceFactory sequenceFactory, Object objectValue) {
        this.world = world;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.sequenceFactory = sequenceFactory;
        this.objectValue = objectValue;
    }

}
