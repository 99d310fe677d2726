package app.search2;

public class CurveException extends RuntimeException {
}
