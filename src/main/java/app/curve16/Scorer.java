package app.curve16;

public interface Scorer {
}
