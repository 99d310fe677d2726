package app;

public class Renderer {
}
