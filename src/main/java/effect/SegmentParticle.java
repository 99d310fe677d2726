package effect;

import app.render6.SequenceFactory;

public class SegmentParticle {
	public Object frozen;
	public Object gravity;
	public Object maxAge;
	private float f;
	private float f2;
	private float f3;
	private SequenceFactory sourceList;

	public void setColor(float f, float f2, float f3) {
		this.f = f;
		this.f2 = f2;
		this.f3 = f3;
	}

	public void setSourceList(SequenceFactory sequenceFactory) {
		this.sourceList = sequenceFactory;
	}
}
