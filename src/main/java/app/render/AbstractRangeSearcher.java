package app.render;

public class AbstractRangeSearcher {
}
