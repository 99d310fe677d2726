package model.shape.position;

public class Position {
}
