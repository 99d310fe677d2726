package app.curve13;

public class Encoder2 {
}
