package app.layout;

public class Outline {
}
