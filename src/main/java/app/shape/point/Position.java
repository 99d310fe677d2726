package app.shape.point;

public class Position {
}
