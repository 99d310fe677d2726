package app.curve6;

public class Scorer2 {
}
