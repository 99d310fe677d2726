package app.render.curve;

public class Source {
}
