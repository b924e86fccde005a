package unnamed;

/**
 * Told of the wallet's merchant-account events that AIAReceiver relays: sign-in and sign-out, the
 * state of the linked wallet profile, and errors.
 */
public interface AiaCallback {
    void onMerchantSignedIn();

    void onMerchantSignedOut();

    void onProfileProblem(int type, String message);

    void onProfileLinked();

    void onNotLinked();

    void onError(String message);
}
