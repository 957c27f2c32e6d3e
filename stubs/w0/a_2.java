// Stand-in for AndroidX privacysandbox ads' GetTopicsRequest.
package w0;

/**
 * Compares by identity, unlike the library request, which overrides equals.
 */
public class a_2 {
    public final String adsSdkName;
    public final boolean shouldRecordObservation;

    public a_2(String adsSdkName, boolean shouldRecordObservation) {
        this.adsSdkName = adsSdkName;
        this.shouldRecordObservation = shouldRecordObservation;
    }
}
