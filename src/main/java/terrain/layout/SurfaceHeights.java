package terrain.layout;

public class SurfaceHeights {
}
