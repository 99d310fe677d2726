package app.curve16.render.curve;

public class Glyph {
}
