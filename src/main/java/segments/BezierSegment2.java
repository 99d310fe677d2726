package segments;

import app.render2.World;
import app.render6.SequenceFactory;

public class BezierSegment2 {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public SequenceFactory source;
	public SequenceFactory factory;

	public BezierSegment2() {
		this.arguments = new Object[0];
	}

	public BezierSegment2(World world, double second, double third, double fourth, double fifth, double sixth, double seventh, Object objectValue) {
		this.arguments = new Object[] {world, second, third, fourth, fifth, sixth, seventh, objectValue};
	}

	public void setSource(SequenceFactory sequenceFactory) {
		this.source = sequenceFactory;
	}

	public void setFactory(SequenceFactory sequenceFactory) {
		this.factory = sequenceFactory;
	}
}
