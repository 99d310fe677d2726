package app.curve7;

public interface Element2 {
}
