package app.curve5;

public interface PathGraph {
}
