package geometry.layout.curve2;

public class Position {
}
