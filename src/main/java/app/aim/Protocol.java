package app.aim;

public class Protocol {
}
