// Stand-in for the vehicle (a device): a UDP listener on this machine that logs the frames the driving
// screens send and answers each heartbeat with a status frame, laid out the way the app's reader parses it.
package standin;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class VehicleStandIn implements AutoCloseable {
    private final DatagramSocket socket;
    private final Consumer<String> log;
    private final List<String> frames = new ArrayList<>();
    private volatile int volt;      // battery voltage x 100, reported in each status frame
    private volatile int speed;

    /** Listens on 127.0.0.1:port (0: a free port); volt is the battery voltage x 100 it reports. */
    public VehicleStandIn(int port, int volt, Consumer<String> log) throws IOException {
        this.socket = new DatagramSocket(port, InetAddress.getLoopbackAddress());
        this.volt = volt;
        this.log = log;
        Thread t = new Thread(this::loop, "vehicle-stand-in");
        t.setDaemon(true);
        t.start();
    }

    /** host:port, the value of the setting hzyk.vehicle. */
    public String address() { return "127.0.0.1:" + socket.getLocalPort(); }

    public void setVolt(int volt) { this.volt = volt; }

    public void setSpeed(int speed) { this.speed = speed; }

    /** The frames received so far, decoded, oldest first. */
    public synchronized List<String> frames() { return new ArrayList<>(frames); }

    private void loop() {
        byte[] buf = new byte[1024];
        while (!socket.isClosed()) {
            DatagramPacket p = new DatagramPacket(buf, buf.length);
            try {
                socket.receive(p);
            } catch (IOException e) {
                return;
            }
            String line = decode(buf, p.getLength());
            String previous;
            synchronized (this) {
                previous = frames.isEmpty() ? null : frames.get(frames.size() - 1);
                frames.add(line);
                if (frames.size() > 1000) frames.remove(0);
            }
            if (!line.equals(previous)) log.accept("vehicle: " + line);   // control frames repeat every 40 ms
            if (p.getLength() > 2 && (buf[2] & 0xff) == 0x20) reply(p);
        }
    }

    /** 5a 43 | kind 00 00 | transmitter id as ASCII digits | 4 bytes | 16 channels, 2 bytes big-endian | xor | 0d */
    static String decode(byte[] b, int n) {
        if (n < 6 || (b[0] & 0xff) != 0x5a || (b[1] & 0xff) != 0x43) return "unknown frame of " + n + " bytes";
        int kind = b[2] & 0xff;
        int i = 5;
        StringBuilder id = new StringBuilder();
        while (i < n && b[i] >= '0' && b[i] <= '9') id.append((char) b[i++]);
        i += 4;
        StringBuilder ch = new StringBuilder();
        for (int c = 0; c < 16 && i + 1 < n - 2; c++, i += 2) {
            if (c > 0) ch.append(',');
            ch.append(((b[i] & 0xff) << 8) | (b[i + 1] & 0xff));
        }
        String what = kind == 0x10 ? "control" : kind == 0x20 ? "heartbeat" : "kind " + Integer.toHexString(kind);
        return what + " transmitter=" + id + " channels=[" + ch + "]";
    }

    /** Status frame: byte 2 = 0x16, bytes 15-16 = volts x 100, bytes 43-44 = speed (both big-endian). */
    private void reply(DatagramPacket from) {
        byte[] r = new byte[48];
        r[0] = 0x5a;
        r[1] = 0x43;
        r[2] = 0x16;
        r[15] = (byte) (volt >> 8);
        r[16] = (byte) volt;
        r[43] = (byte) (speed >> 8);
        r[44] = (byte) speed;
        r[47] = 0x0d;
        try {
            socket.send(new DatagramPacket(r, r.length, from.getAddress(), from.getPort()));
        } catch (IOException e) {
            log.accept("vehicle: reply failed: " + e.getMessage());
        }
    }

    @Override public void close() { socket.close(); }
}
