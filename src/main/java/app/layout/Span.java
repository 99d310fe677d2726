package app.layout;

public class Span {
}
