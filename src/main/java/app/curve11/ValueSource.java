package app.curve11;

public class ValueSource {
}
