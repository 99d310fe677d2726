package render;

public class MarkerTracer {
}
