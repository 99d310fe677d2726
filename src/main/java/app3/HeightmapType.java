package app3;

public class HeightmapType {
	public static final HeightmapType KEY = new HeightmapType();

	public HeightmapType() {
	}
}
