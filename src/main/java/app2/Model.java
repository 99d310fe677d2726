package app2;

public class Model {
	public Model() {
	}
}
