package app.animation.curve;

public class TextEscaper {
}
