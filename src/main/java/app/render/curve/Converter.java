package app.render.curve;

public class Converter {
}
