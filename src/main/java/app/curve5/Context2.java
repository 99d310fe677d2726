package app.curve5;

public class Context2 {
}
