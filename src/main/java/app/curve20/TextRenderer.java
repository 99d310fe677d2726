package app.curve20;

public class TextRenderer {
}
