package app.render.curve.state;

public class Key6 {
}
