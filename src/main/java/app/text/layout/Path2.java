package app.text.layout;

public class Path2 {
}
