package app.layout;

public class SampleListener {
}
