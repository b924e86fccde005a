package unnamed;

/**
 * The wallet's account requests under the name the phone and shop-account login screens use; the
 * requests are AuthApi's.
 */
public final class AccountService extends AuthApi {
    private AccountService() {
    }
}
