package unnamed;

/**
 * Answer to the OTP check of a new phone: the account that the PIN is then created for.
 */
public class OtpVerifyResult extends WalletAccount {
}
