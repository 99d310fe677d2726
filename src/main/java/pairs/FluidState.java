package pairs;

public class FluidState {
	public boolean empty;
	public boolean type;

	public boolean isEmpty() {
		return this.empty;
	}

	public boolean getType() {
		return this.type;
	}

	public boolean amount;

	public boolean getAmount() {
		return this.amount;
	}
}
