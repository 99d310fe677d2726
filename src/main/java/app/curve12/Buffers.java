package app.curve12;

public class Buffers {
}
