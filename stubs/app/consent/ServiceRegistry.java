// Stand-in for the Play services measurement component registry; nothing reads it.
package app.consent;

public class ServiceRegistry {
}
