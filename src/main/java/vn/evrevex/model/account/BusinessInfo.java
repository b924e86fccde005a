package vn.evrevex.model.account;

/**
 * The business part of an account record.
 */
public class BusinessInfo {
}
