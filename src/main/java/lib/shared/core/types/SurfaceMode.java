package lib.shared.core.types;

public class SurfaceMode {
	public static final SurfaceMode SURFACE = new SurfaceMode();
	public static final SurfaceMode EDGE = new SurfaceMode();

	public SurfaceMode() {
	}
}
