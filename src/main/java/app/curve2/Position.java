package app.curve2;

public class Position {
}
