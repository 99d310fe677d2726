package app3;

public class MenuScreen {
	public MenuScreen() {
	}
}
