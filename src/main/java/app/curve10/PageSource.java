package app.curve10;

public interface PageSource {
}
