// Stand-in for the User Messaging Platform's ConsentInformation.OnConsentInfoUpdateFailureListener.
package consent;

public interface OnConsentInfoUpdateFailureListener {
    void onConsentInfoUpdateFailure(FormError error);
}
