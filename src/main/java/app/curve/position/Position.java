package app.curve.position;

public class Position {
}
