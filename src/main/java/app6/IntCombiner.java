package app6;

public class IntCombiner {
	public Object combineResult;

	public IntCombiner() {
	}

	public Object combine(int value, int second) {
		return this.combineResult;
	}
}
