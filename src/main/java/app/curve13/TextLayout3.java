package app.curve13;

public class TextLayout3 {
}
