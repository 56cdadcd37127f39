package actor;

/** A message sent to an actor's consumer. */
public class ActorMessage {
}
