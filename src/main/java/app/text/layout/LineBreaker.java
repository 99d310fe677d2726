package app.text.layout;

public class LineBreaker {
}
