package geom.curve.shape;

public class Position {
}
