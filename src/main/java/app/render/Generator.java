package app.render;

public class Generator {
}
