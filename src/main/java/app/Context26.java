package app;

public class Context26 {
}
