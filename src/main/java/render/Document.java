package render;

public class Document {
}
