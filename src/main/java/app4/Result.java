package app4;

public class Result {
	public static final Result YES = new Result();

	public Result() {
	}
}
