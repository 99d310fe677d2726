package app.curve21;

public class Mode2 {
}
