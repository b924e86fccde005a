package unnamed;

import java.io.Serializable;

/**
 * The wallet account a login answers with: who the user is, whether the wallet and its PIN exist,
 * the session token, and after a wrong PIN how many attempts are left of how many.
 */
public class WalletAccount implements Serializable {
    public String fullName;
    public String phoneNumber;
    public String token;
    public boolean walletCreated;
    public boolean hasPin;
    public Integer remainingAttempts;
    public int maxAttempts;

    public String getFullName() {
        return fullName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getToken() {
        return token;
    }

    public boolean isWalletCreated() {
        return walletCreated;
    }

    public boolean hasPin() {
        return hasPin;
    }

    public Integer getRemainingAttempts() {
        return remainingAttempts;
    }

    public int getMaxAttempts() {
        return maxAttempts;
    }
}
