package app.curve18;

public class Origin {
}
