package app.render6;

public class DataSource5 {
}
