package app.animation.curve;

public class Document {
}
