package app.text.layout;

public class TextLayoutSearch {
}
