package app2;

public class ActionBase {
	public ActionBase() {
	}
}
