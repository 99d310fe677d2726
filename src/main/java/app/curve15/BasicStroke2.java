package app.curve15;

public class BasicStroke2 {
}
