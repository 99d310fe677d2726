package app.curve;

public class ByteSink {
}
