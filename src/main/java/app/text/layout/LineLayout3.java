package app.text.layout;

public class LineLayout3 {
}
