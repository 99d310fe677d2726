package curve12;

/** The printer a page packet dispatches to. */
public interface Element4 extends app.curve12.ChatPrinter {
}
