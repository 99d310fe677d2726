package app.curve7;

public class Vertex {
}
