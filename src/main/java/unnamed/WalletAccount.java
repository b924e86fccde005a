package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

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
    public String avatarUrl;
    public Wallet wallet;
    /**
     * Not kept when the account is saved with a screen's state: the screens add their listeners again.
     */
    public transient List<ChangeListener<AccountChange>> listeners;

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

    public String getName() {
        return fullName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    /**
     * The account's wallet balances; an account answered without them starts at zero.
     */
    public Wallet getWallet() {
        if (wallet == null) wallet = new Wallet();
        return wallet;
    }

    public void addListener(ChangeListener<AccountChange> listener) {
        if (listeners == null) listeners = new ArrayList<>();
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(ChangeListener<AccountChange> listener) {
        if (listeners != null) listeners.remove(listener);
    }

    /**
     * Tells every listener that the account (its balances) changed.
     */
    public void refresh() {
        if (listeners == null) return;
        AccountChange change = new AccountChange(this);
        for (ChangeListener<AccountChange> listener : new ArrayList<>(listeners)) {
            listener.onChanged(change);
        }
    }

    /**
     * The balances of the account's wallet: the main balance, the cashback and their total.
     */
    public static class Wallet implements Serializable {
        public double balance;
        public double cashback;
        public double total;

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public double getCashback() {
            return cashback;
        }

        public void setCashback(double cashback) {
            this.cashback = cashback;
        }

        public double getTotal() {
            return total;
        }

        public void setTotal(double total) {
            this.total = total;
        }
    }
}
