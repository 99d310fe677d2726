package app7;

public class BlockPlaceContext2 {
	/** The level the block is placed in. */
	public app2.Context owner;
	/** The position the placement clicked. */
	public app.text.layout.Vector3 readSource;

	public BlockPlaceContext2() {
	}

	public app2.Context getOwner() {
		return this.owner;
	}

	public app.text.layout.Vector3 readSource() {
		return this.readSource;
	}
}
