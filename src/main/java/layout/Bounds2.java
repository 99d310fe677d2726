package layout;

public class Bounds2 {
}
