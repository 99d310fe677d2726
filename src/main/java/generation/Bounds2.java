package generation;

public class Bounds2 {
}
