package app.layout.curve2;

public class Position {
}
