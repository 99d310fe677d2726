package app.layout;

public class DataSource {
}
