package geometry;

public class Bounds2 {
}
