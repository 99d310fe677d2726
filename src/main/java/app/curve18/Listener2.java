package app.curve18;

public class Listener2 {
}
