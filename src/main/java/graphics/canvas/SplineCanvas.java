package graphics.canvas;

public class SplineCanvas {
}
