package app.render2;

public class Profile {
}
