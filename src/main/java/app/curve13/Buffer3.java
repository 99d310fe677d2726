package app.curve13;

public class Buffer3 {
}
