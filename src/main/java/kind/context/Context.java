package kind.context;

/** The world as the server holds it. */
public class Context extends app2.Context {
}
