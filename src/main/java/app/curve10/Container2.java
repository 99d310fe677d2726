package app.curve10;

public class Container2 {
}
