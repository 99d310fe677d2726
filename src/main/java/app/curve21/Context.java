package app.curve21;

public class Context {
}
