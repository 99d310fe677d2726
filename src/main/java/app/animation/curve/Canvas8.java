package app.animation.curve;

public class Canvas8 {
}
