package standin.level;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Stand-in for a digital level (a device, not rebuilt) behind the app's level link
 * (custom.f_level.b_provider.LevelDevice): it answers the link's text lines. A reading is the
 * height of the line of sight less the height of the staff's foot, with the horizontal distance
 * from the level to the staff. A run places them with the system properties
 * zss.level.sight ("E,N,height of the line of sight") and zss.level.staff ("E,N,height of the
 * staff foot"); a test calls setSight and setStaff.
 */
public class DigitalLevel {
    private double[] sight = readPoint("zss.level.sight", 0, 0, 101.5);
    private double[] staff = readPoint("zss.level.staff", 0, 30, 100);

    public synchronized void setSight(double easting, double northing, double height) {
        sight = new double[]{easting, northing, height};
    }

    public synchronized void setStaff(double easting, double northing, double height) {
        staff = new double[]{easting, northing, height};
    }

    /** The level's end of a serial link: every line written is answered at once on toApp. */
    public OutputStream link(final OutputStream toApp) {
        return new OutputStream() {
            private final StringBuilder line = new StringBuilder();

            @Override
            public void write(int b) throws IOException {
                if (b != '\n') {
                    line.append((char) b);
                    return;
                }
                String reply = answer(line.toString().trim()) + "\r\n";
                line.setLength(0);
                toApp.write(reply.getBytes(StandardCharsets.UTF_8));
                toApp.flush();
            }
        };
    }

    public synchronized String answer(String request) {
        if (request.startsWith("SET,")) {
            return "OK";
        }
        switch (request) {
            case "INFO":
                return "INFO,DL-STANDIN,SN0001";
            case "MEAS":
                double de = staff[0] - sight[0];
                double dn = staff[1] - sight[1];
                return String.format(Locale.ROOT, "MEAS,%.5f,%.3f", sight[2] - staff[2], Math.sqrt(de * de + dn * dn));
            default:
                return "ERR,unknown request";
        }
    }

    private static double[] readPoint(String property, double e, double n, double h) {
        String value = System.getProperty(property);
        if (value == null) {
            return new double[]{e, n, h};
        }
        String[] parts = value.split(",");
        return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()),
                Double.parseDouble(parts[2].trim())};
    }
}
