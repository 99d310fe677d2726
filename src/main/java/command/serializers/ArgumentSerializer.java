package command.serializers;

public class ArgumentSerializer<T> {
    public ArgumentSerializer() {
    }
}
