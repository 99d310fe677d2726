package app4;

public class PathRenderer2 {
	public Object lookupResult;

	public PathRenderer2() {
	}

	public Object lookup(Object objectValue) {
		return this.lookupResult;
	}
}
