package app.render7;

public class Store2 {
}
