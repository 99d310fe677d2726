package app;

public class FontRenderer {
}
