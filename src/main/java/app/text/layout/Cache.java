package app.text.layout;

public class Cache {
}
