/*
 * A BaseResponse subtype that carries an AccountInfo in its public field data, accessed through
 * getAccountInfo and setAccountInfo.
 */
package vn.evrevex.model.account;

import unnamed.BaseResponse;

public class AccountStatusChecked extends BaseResponse {
    public AccountInfo data;

    public AccountInfo getAccountInfo() {
        return data;
    }

    public void setAccountInfo(AccountInfo data) {
        this.data = data;
    }
}
