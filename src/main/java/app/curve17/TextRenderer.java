package app.curve17;

public class TextRenderer {
}
