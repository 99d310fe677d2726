package app.text.layout;

public class SerializableName {
}
