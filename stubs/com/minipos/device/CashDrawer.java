/*
 * Stand-in for the com.minipos.device vendor SDK's cash drawer, which is not a public package.
 * There is no drawer: each kick's pulse time is kept in KICKS, which a test can read.
 */
package com.minipos.device;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CashDrawer {

    public static final List<Integer> KICKS = new CopyOnWriteArrayList<>();

    public static CashDrawer newInstance() {
        return new CashDrawer();
    }

    public void kickOutPin2(int time) {
        KICKS.add(time);
    }
}
