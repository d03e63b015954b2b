/*
 * Kinds of synchronization job, numbered from one, covering sales, catalogs and users.
 */
package com.dalrodor.nsposventa.enums;

public enum ESyncType {
    JOB_SYNC(1), // JobSync
    SALES_SYNC(2), // SalesSync
    CATALOGS_SYNC(3), // CatalogsSync
    USERS_SYNC(4); // UsersSync

    public int value;

    ESyncType(int value) {
        this.value = value;
    }
}
