/*
 * Stand-in for the com.minipos.device vendor SDK's built-in printer, which is not a public package.
 * There is no print head: every byte written, through write() or the output stream, is kept in
 * WRITTEN, which a test can read.
 */
package com.minipos.device;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

public class Printer {

    public static final ByteArrayOutputStream WRITTEN = new ByteArrayOutputStream();

    public static Printer newInstance() {
        return new Printer();
    }

    public OutputStream getOutputStream() {
        return WRITTEN;
    }

    public void write(byte[] data) {
        WRITTEN.write(data, 0, data.length);
    }

    public void close() {
    }
}
