package app.text.layout;

public class Frame {
}
