package app.curve3;

public class EmptySource {
}
