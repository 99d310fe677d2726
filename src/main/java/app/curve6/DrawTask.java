package app.curve6;

public class DrawTask {
}
