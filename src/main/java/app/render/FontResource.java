package app.render;

public class FontResource {
}
