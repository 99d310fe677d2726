package rendering.canvas;

public class Canvas {
}
