package vn.evrevex.model.account;

/**
 * The personal part of an account record.
 */
public class PersonalInfo {
}
