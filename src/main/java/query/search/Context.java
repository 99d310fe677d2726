package query.search;

public class Context {
}
