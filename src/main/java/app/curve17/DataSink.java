package app.curve17;

public interface DataSink {
}
