package app.curve23;

public class Accumulator {
}
