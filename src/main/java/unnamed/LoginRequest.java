package unnamed;

/**
 * Body of the wallet's phone check and of the shop-account login.
 */
public class LoginRequest {
    public String phoneNumber;
    public String username;
    public String password;

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
