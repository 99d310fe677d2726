package world.gen;

import app.curve16.OreConfiguration;

public class Placement {
	public static final Placement SCATTERED = new Placement();
	public static final Placement DEEP_RANGE = new Placement();
	public static final Placement RANGE = new Placement();
	public static final Placement SPREAD = new Placement();
	public static final Placement CLUSTERED = new Placement();
	public static final Placement WEIGHTED = new Placement();
	public static final Placement SURFACE = new Placement();

	public Object buildResult;

	public Placement() {
	}

	public Object build(OreConfiguration oreConfiguration) {
		return this.buildResult;
	}
}
