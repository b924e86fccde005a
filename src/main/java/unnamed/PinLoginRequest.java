package unnamed;

/**
 * Body of the PIN login: the phone and the PIN typed for it.
 */
public class PinLoginRequest {
    public final String phoneNumber;
    public final String pin;

    public PinLoginRequest(String phoneNumber, String pin) {
        this.phoneNumber = phoneNumber;
        this.pin = pin;
    }
}
