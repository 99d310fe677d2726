package app.text.layout;

public class Applier {
}
