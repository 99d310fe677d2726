package app.render4;

public class Config4 {
}
