package app.render.curve;

public class Limits {
}
