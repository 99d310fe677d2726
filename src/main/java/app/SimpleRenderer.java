package app;

public class SimpleRenderer {
}
