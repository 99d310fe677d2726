package app2;

public class Result {
	public Result() {
	}
}
