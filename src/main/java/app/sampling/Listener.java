package app.sampling;

public class Listener {
}
