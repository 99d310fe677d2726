package app.text.layout;

public class Reader2 {
}
