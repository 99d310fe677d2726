package app.curve20.shape;

public interface Transform4 {
}
