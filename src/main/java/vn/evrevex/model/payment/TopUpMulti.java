package vn.evrevex.model.payment;

import java.io.Serializable;

/**
 * One card bought in a multi-card top-up: its PIN, its kind in note ("scratch-card", "data-card")
 * and, for data cards, the carrier in remark ("mobifone", "viettel").
 */
public class TopUpMulti implements Serializable {
    public String pin;
    public String note;
    public String remark;

    public String getPin() {
        return pin;
    }

    public String getNote() {
        return note;
    }

    public String getRemark() {
        return remark;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
