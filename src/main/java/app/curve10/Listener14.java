package app.curve10;

public class Listener14 {
}
