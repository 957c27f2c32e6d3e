// Stand-in for the datatransport runtime's Priority levels used by app.priority.PriorityMapping.
package app.transport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
