package segments;

import app.render2.World;
import app.render6.SequenceFactory;
import app.search4.Particle;

/** A particle that starts at a position with a motion and draws its sprites from a source. */
public class BezierSegment2 extends Particle {
	public SequenceFactory source;
	public SequenceFactory factory;
	public Object data;

	public BezierSegment2(World world, double x, double y, double z, double motionX, double motionY, double motionZ, Object data) {
		super(world, x, y, z, motionX, motionY, motionZ);
		this.data = data;
	}

	public void setSource(SequenceFactory sequenceFactory) {
		this.source = sequenceFactory;
	}

	public void setFactory(SequenceFactory sequenceFactory) {
		this.factory = sequenceFactory;
	}
}
