package app.text.layout;

public class Screen {
}
