package app.curve15;

public interface Transformable {
}
