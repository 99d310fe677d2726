package app.layout;

public class SafeCharEscaper {
}
