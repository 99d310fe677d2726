package app.curve17;

public class DataSource6 {
}
