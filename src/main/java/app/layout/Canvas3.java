package app.layout;

public class Canvas3 {
}
