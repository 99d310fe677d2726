package app5;

public class ArgumentSpec<T> {
	public ArgumentSpec() {
	}
}
