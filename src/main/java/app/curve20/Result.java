package app.curve20;

public class Result<T> {
}
