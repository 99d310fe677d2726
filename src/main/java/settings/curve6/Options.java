package settings.curve6;

public class Options {
	public Options() {
	}
}
