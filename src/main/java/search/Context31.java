package search;

public class Context31 {
}
