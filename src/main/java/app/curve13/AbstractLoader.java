package app.curve13;

public class AbstractLoader {
}
