package app2;

public class PixelType {
	public PixelType() {
	}
}
