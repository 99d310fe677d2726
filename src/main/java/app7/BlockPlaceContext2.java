package app7;

public class BlockPlaceContext2 {
	public Object owner;
	public Object readSource;

	public BlockPlaceContext2() {
	}

	public Object getOwner() {
		return this.owner;
	}

	public Object readSource() {
		return this.readSource;
	}
}
