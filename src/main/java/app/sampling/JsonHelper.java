package app.sampling;

public class JsonHelper {
}
