package geometry.shape.point;

public class Position {
}
