package curve23;

public class Bounds2 {
}
