// Stand-in for the Play services measurement clock component; nothing reads it.
package app.consent;

public class ServiceTimer {
}
