package sampling;

public class Context {
}
