package app.render;

public class Border {
}
