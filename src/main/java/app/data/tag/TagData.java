package app.data.tag;

public class TagData {
}
