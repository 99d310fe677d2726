package core;

public interface Jumpable {
}
