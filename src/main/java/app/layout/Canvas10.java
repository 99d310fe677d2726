package app.layout;

public class Canvas10 {
}
