package world.access;

public class Ticket {
}
