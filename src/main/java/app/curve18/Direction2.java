package app.curve18;

public class Direction2 {
}
