package app.render4;

public class Logger3 {
}
