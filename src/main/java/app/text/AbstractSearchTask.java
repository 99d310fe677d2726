package app.text;

public class AbstractSearchTask {
}
