package app4;

import app.render2.World;
import app.render6.SequenceFactory;

public class SmokeParticle extends app.search4.Particle {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public SequenceFactory sourceList;

	public SmokeParticle() {
		this.arguments = new Object[0];
	}

	public SmokeParticle(World world, double second, double third, double fourth, double fifth, Object objectValue) {
		this.arguments = new Object[] {world, second, third, fourth, fifth, objectValue};
	}

	public void setSourceList(SequenceFactory sequenceFactory) {
		this.sourceList = sequenceFactory;
	}
}
