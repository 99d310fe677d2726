package parsing;

public class ParseContext<T> {
}
