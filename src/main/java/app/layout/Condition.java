package app.layout;

public class Condition {
}
