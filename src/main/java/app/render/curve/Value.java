package app.render.curve;

public class Value {
}
