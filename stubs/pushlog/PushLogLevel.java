// Stand-in for OneSignal's LogLevel.
package pushlog;

public enum PushLogLevel {
    NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE
}
