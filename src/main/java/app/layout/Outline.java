package app.layout;

public class Outline extends Vertex {
}
