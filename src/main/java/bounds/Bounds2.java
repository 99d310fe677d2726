package bounds;

public class Bounds2 {
}
