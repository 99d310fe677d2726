package app.curve;

public class ExceptionRegistry {
}
