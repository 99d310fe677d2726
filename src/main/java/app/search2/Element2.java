package app.search2;

public class Element2 {
}
