package pipeline.partition;

public class Page {
}
