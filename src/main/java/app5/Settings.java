package app5;

public class Settings {
	public Settings() {
	}
}
