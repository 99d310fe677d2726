package app.curve23;

public interface CarverConfiguration {
}
