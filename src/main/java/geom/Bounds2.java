package geom;

public class Bounds2 {
}
