package app.search;

public class LinePipeline {
}
