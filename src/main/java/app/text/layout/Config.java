package app.text.layout;

public class Config {
}
