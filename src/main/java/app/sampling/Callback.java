package app.sampling;

public class Callback {
}
