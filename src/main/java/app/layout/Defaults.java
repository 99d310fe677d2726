package app.layout;

public class Defaults {
}
