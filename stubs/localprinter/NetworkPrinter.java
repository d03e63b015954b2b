/*
 * Stands in for a network (IP) receipt printer: listens on a loopback port as such a printer does on
 * its raw port, takes raw text and ESC/POS, and keeps every byte received. text() gives what the
 * paper would show, with the ESC/POS commands taken out; cuts() and kicks() count the paper cuts and
 * the cash drawer pulses among them; image() gives the dots of the bit images printed.
 */
package localprinter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike a real receipt printer, prints nothing: a daemon thread takes one loopback connection at
 * a time and appends its bytes to a shared buffer that start() clears, and every query parses all
 * of that buffer again.
 */
public class NetworkPrinter {

    private static final int ESC = 0x1B, GS = 0x1D;

    private static ServerSocket server;
    private static final ByteArrayOutputStream received = new ByteArrayOutputStream();

    /** Waits for the port while another run on this machine holds it for its own printer. */
    public static void start(int port) throws IOException, InterruptedException {
        received.reset();
        for (long end = System.currentTimeMillis() + 60000; ; Thread.sleep(200)) {
            server = new ServerSocket();
            server.setReuseAddress(true);
            try {
                server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
                break;
            } catch (BindException e) {
                server.close();
                if (System.currentTimeMillis() > end) throw e;
            }
        }
        ServerSocket listener = server;
        Thread thread = new Thread(() -> serve(listener), "network-printer");
        thread.setDaemon(true);
        thread.start();
    }

    public static void stop() throws IOException {
        server.close();
    }

    private static void serve(ServerSocket listener) {
        while (!listener.isClosed()) {
            try (Socket socket = listener.accept(); InputStream in = socket.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    synchronized (received) {
                        received.write(buffer, 0, n);
                    }
                }
            } catch (IOException e) {
                // a closed listener or a job the app broke off: keep what arrived
            }
        }
    }

    public static byte[] bytes() {
        synchronized (received) {
            return received.toByteArray();
        }
    }

    /** The printed text, read in the printer's default code table (PC437): printable bytes and line feeds, without the ESC/POS commands. */
    public static String text() {
        return new String(parse(bytes(), null, null), Charset.forName("IBM437"));
    }

    /** Paper cuts: GS V, and ESC i / ESC m / ESC w of the older command sets. */
    public static int cuts() {
        return count()[0];
    }

    /** Cash drawer pulses (ESC p). */
    public static int kicks() {
        return count()[1];
    }

    /** The bit images (ESC *) printed, each stripe under the one before: dots[y][x]. */
    public static boolean[][] image() {
        List<boolean[]> dots = new ArrayList<>();
        parse(bytes(), null, dots);
        return dots.toArray(new boolean[0][]);
    }

    private static int[] count() {
        int[] counts = new int[2];
        parse(bytes(), counts, null);
        return counts;
    }

    private static byte[] parse(byte[] data, int[] counts, List<boolean[]> dots) {
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        int i = 0;
        while (i < data.length) {
            int b = data[i] & 0xFF;
            int length = 1;
            if (b == ESC && i + 1 < data.length) {
                length = escLength(data, i);
                if (dots != null && data[i + 1] == '*') stripe(data, i, length, dots);
                if (counts != null && "imw".indexOf(data[i + 1]) >= 0) counts[0]++;
                if (counts != null && data[i + 1] == 'p') counts[1]++;
            } else if (b == GS && i + 1 < data.length) {
                // Every GS command is taken here as three bytes, whereas in ESC/POS a GS V cut
                // with m of 65 or 66 carries a fourth byte n (paper fed before the cut), so this
                // parser reads that byte as text or as the next command.
                length = 3;
                if (counts != null && data[i + 1] == 'V') counts[0]++;
            } else if (b >= 0x20 || b == '\n') {
                text.write(b);
            }
            i += length;
        }
        return text.toByteArray();
    }

    /** ESC * m nL nH: a column is 1 byte (8 dots, m < 32) or 3 bytes (24 dots), top dot in the high bit. */
    private static void stripe(byte[] data, int i, int length, List<boolean[]> dots) {
        int depth = data[i + 2] >= 32 ? 3 : 1, columns = (length - 5) / depth;
        for (int y = 0; y < depth * 8; y++) {
            boolean[] row = new boolean[columns];
            for (int x = 0; x < columns; x++) {
                row[x] = (data[i + 5 + x * depth + y / 8] & (0x80 >> (y % 8))) != 0;
            }
            dots.add(row);
        }
    }

    /** ESC commands (GS ones all take one parameter): bit images (ESC *) carry their width, ESC p m t1 t2 three parameters, the ones listed one. */
    private static int escLength(byte[] data, int i) {
        byte command = data[i + 1];
        if (command == '*' && i + 4 < data.length) {
            int columns = (data[i + 3] & 0xFF) + (data[i + 4] & 0xFF) * 256;
            return 5 + columns * (data[i + 2] >= 32 ? 3 : 1);
        }
        if (command == 'p') return 5;
        return "!-3EGJMRadet{ ".indexOf(command) >= 0 ? 3 : 2;
    }
}
