/*
 * A mutable holder for a single Record, exposed both as a public field and through accessors.
 */
package vn.evrevex.model.account;

public class AccountInfo {

    public Record record;

    public Record getRecord() {
        return record;
    }

    public void setRecord(Record record) {
        this.record = record;
    }
}
