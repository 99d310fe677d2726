package geometry.curve.point;

public class Position {
}
