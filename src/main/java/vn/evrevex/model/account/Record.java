/*
 * Groups three parts of an account record (business, more and personal information) as public
 * fields with accessors. Any part that is never set stays null, and the setters store the given
 * reference without checking it.
 */
package vn.evrevex.model.account;

public class Record {
    public BusinessInfo businessInfo;
    public MoreInfo moreInfo;
    public PersonalInfo personalInfo;

    public BusinessInfo getBusinessInfo() {
        return businessInfo;
    }

    public MoreInfo getMoreInfo() {
        return moreInfo;
    }

    public PersonalInfo getPersonalInfo() {
        return personalInfo;
    }

    public void setBusinessInfo(BusinessInfo businessInfo) {
        this.businessInfo = businessInfo;
    }

    public void setMoreInfo(MoreInfo moreInfo) {
        this.moreInfo = moreInfo;
    }

    public void setPersonalInfo(PersonalInfo personalInfo) {
        this.personalInfo = personalInfo;
    }
}
