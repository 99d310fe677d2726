package geometry;

public class PlanarPoint {
}
