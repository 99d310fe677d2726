package app.curve;

public class TextLayoutEngine {
}
