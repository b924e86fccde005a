package unnamed;

import java.io.Serializable;

/**
 * The signed-in user's balances as the wallet server answers them: the main wallet, the sub
 * (cashback) wallet, the cashback amount and the total.
 */
public class BalanceInfo implements Serializable {
    public double mainBalance;
    public double cashback;
    public double total;
    public SubWallet subWallet;

    public double getMainBalance() {
        return mainBalance;
    }

    public double getCashback() {
        return cashback;
    }

    public double getTotal() {
        return total;
    }

    /**
     * A missing sub wallet reads as an empty one.
     */
    public SubWallet getSubWallet() {
        return subWallet != null ? subWallet : new SubWallet();
    }

    public static class SubWallet implements Serializable {
        public double balance;

        public double getBalance() {
            return balance;
        }
    }
}
