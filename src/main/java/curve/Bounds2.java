package curve;

public class Bounds2 {
}
