package vn.evrevex.listener;

import unnamed.BaseDatabase;

/**
 * Abstract database holding the LocalContact table.
 */
public abstract class ContactDatabase extends BaseDatabase {
}
