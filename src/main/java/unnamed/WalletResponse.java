package unnamed;

import vn.evrevex.model.ErrorMessage;

/**
 * Envelope of the wallet server's account answers, as RestPhoneExisted: an ErrorMessage and the data.
 * A missing error, or one with status SUCCESS, is a success.
 */
public class WalletResponse<T> {
    public ErrorMessage error;
    public T data;

    public boolean isSuccess() {
        return error == null || error.status == ErrorMessage.SUCCESS;
    }

    public String getMessage() {
        return error != null ? error.message : null;
    }
}
