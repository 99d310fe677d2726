package selector;

public class SelectorArgument {
}
