package clip;

public class Bounds2 {
}
