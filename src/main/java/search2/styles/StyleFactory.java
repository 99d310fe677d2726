package search2.styles;

public class StyleFactory {
}
