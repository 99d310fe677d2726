package app2;

/** A tile generator standing at a packed position, made at the given clock tick. */
public class SeekCursor extends app.curve.HeightRange {
	public app.curve10.TileSpec spec;
	public long position;
	public long tick;

	public SeekCursor() {
	}

	public SeekCursor(app.curve10.TileSpec spec, long position, long tick) {
		this.spec = spec;
		this.position = position;
		this.tick = tick;
	}
}
