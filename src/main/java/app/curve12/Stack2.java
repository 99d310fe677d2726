package app.curve12;

public interface Stack2 {
}
