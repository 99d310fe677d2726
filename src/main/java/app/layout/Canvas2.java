package app.layout;

public class Canvas2 {
}
