package feature;

public class DrawContext {
}
