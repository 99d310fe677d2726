package app.sampling;

public class Source {
}
