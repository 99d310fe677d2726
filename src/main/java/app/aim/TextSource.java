package app.aim;

public interface TextSource {
}
