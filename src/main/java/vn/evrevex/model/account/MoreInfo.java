/*
 * A mutable account-detail bean with public fields and matching accessors. The numeric fields are
 * boxed Integer, so each one is null until it is set. isChangeAccountType and isVerifyAccount are
 * primitive booleans and default to false.
 */
package vn.evrevex.model.account;

public class MoreInfo {

    public boolean isChangeAccountType;
    public boolean isVerifyAccount;
    public Integer accountType;
    public Integer accountId;
    /**
     * statusID and status are independent fields, and setting one leaves the other unchanged.
     */
    public Integer statusID;
    public String createDate;
    public String status;
    /**
     * This field holds an Integer, not a boolean, and unboxing it while it is null throws
     * NullPointerException.
     */
    public Integer isAuthentication;

    public Integer getAccountId() {
        return accountId;
    }

    public Integer getAccountType() {
        return accountType;
    }

    public String getCreateDate() {
        return createDate;
    }

    public Integer getIsAuthentication() {
        return isAuthentication;
    }

    public String getStatus() {
        return status;
    }

    public Integer getStatusID() {
        return statusID;
    }

    public boolean isChangeAccountType() {
        return isChangeAccountType;
    }

    public boolean isVerifyAccount() {
        return isVerifyAccount;
    }

    public void setAccountId(Integer accountId) {
        this.accountId = accountId;
    }

    public void setAccountType(Integer accountType) {
        this.accountType = accountType;
    }

    public void setChangeAccountType(boolean changeAccountType) {
        isChangeAccountType = changeAccountType;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setIsAuthentication(Integer isAuthentication) {
        this.isAuthentication = isAuthentication;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusID(Integer statusID) {
        this.statusID = statusID;
    }

    public void setVerifyAccount(boolean verifyAccount) {
        isVerifyAccount = verifyAccount;
    }
}
