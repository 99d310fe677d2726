package app.search4;

import app.render2.World;
import app.render6.SequenceFactory;

public class SmokeParticle {
	private SequenceFactory sourceList;
	private World world;
	private double value;
	private double value2;
	private double value3;
	private double value4;
	private double value5;
	private double value6;
	private Object value7;

	public SmokeParticle(World world, double value, double value2, double value3, double value4, double value5, double value6, Object value7) {
		this.world = world;
		this.value = value;
		this.value2 = value2;
		this.value3 = value3;
		this.value4 = value4;
		this.value5 = value5;
		this.value6 = value6;
		this.value7 = value7;
	}

	public void setSourceList(SequenceFactory sequenceFactory) { this.sourceList = sequenceFactory; }
}
