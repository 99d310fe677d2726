package app.curve2;

public class RegistryKey<T> {
}
