package unnamed;

/** A level the code keeps beside a message or a colour fade; only the default level is named. */
public enum LogLevel {
    DEFAULT
}
