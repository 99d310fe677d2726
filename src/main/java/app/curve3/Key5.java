package app.curve3;

public class Key5 {
}
