package shapes;

public class Bounds2 {
}
