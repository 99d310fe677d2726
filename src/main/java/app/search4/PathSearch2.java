package app.search4;

public class PathSearch2 {
}
