package effect;

import app.curve14.ParticleType;
import app.render2.World;
import app.render6.SequenceFactory;
import app5.SegmentKind;

public class SegmentParticle extends particle.Particle {
	/** Whether the particle stays where it is instead of moving. */
	public boolean frozen;
	/** How strongly it falls; 1 is full gravity. */
	public float gravity = 1.0f;
	/** How many ticks it lives. */
	public int maxAge;
	private World world;
	private double d;
	private double d2;
	private double d3;
	private SegmentKind segmentKind;
	private ParticleType particleType;
	private Object value;
	private float f;
	private float f2;
	private float f3;
	private SequenceFactory sourceList;

	public SegmentParticle(World world, double d, double d2, double d3, SegmentKind segmentKind, ParticleType particleType, Object value) {
		this.world = world;
		this.d = d;
		this.d2 = d2;
		this.d3 = d3;
		this.segmentKind = segmentKind;
		this.particleType = particleType;
		this.value = value;
	}

	public void setColor(float f, float f2, float f3) {
		this.f = f;
		this.f2 = f2;
		this.f3 = f3;
	}

	public void setSourceList(SequenceFactory sequenceFactory) {
		this.sourceList = sequenceFactory;
	}
}
