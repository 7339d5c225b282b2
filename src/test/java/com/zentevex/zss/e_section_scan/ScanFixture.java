package com.zentevex.zss.e_section_scan;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zentevex.zss.a_community.BasicFixture;
import com.zentevex.zss.a_community.entity.user.Member;
import com.zentevex.zss.a_community.ui.a_main.MainFragments;
import com.zentevex.zss.a_community.ui.a_main.StartActivity;
import com.zentevex.zss.b_design.entity.Alignment;
import com.zentevex.zss.b_design.entity.SectionLine;
import com.zentevex.zss.b_design.entity.SectionModel;
import com.zentevex.zss.b_design.entity.TunnelDesign;
import com.zentevex.zss.b_design.entity.TunnelDesignSection;
import com.zentevex.zss.b_design.entity.shield.ShieldLine;
import com.zentevex.zss.b_design.entity.shield.ShieldModel;
import com.zentevex.zss.b_lofting.LoftFixture;
import com.zentevex.zss.config.DatabaseManager;
import com.zentevex.zss.config.ProjectStore;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import standin.instrument.MazTotalStation;

/**
 * The tunnel checks' starting point: LoftFixture's site (signed-in member with the given codes,
 * open project, station S1 at X 1000 / Y 500 / H 20, instrument on Bluetooth, stand-in total
 * station on the station) with a paid membership, and the Advanced tab that opens the jobs.
 */
public final class ScanFixture {
    /** Radius of the design tunnel circle (metres). */
    public static final double RADIUS = 5;

    private ScanFixture() {
    }

    public static MazTotalStation openSite(String... codes) throws Exception {
        // ButterKnife's click debouncer is a static switch turned back on by a posted task; a test
        // that ended before that task ran leaves it off for the next test in this sandbox.
        Field debounce = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
        // The codes are passed through unchanged as the permission codes of the signed-in member.
        MazTotalStation instrument = LoftFixture.openSite(codes);
        Member member = new Member();
        member.setPhone(BasicFixture.PHONE);
        member.setMemberLevel(1);
        new ProjectStore().saveMembers(BasicFixture.PHONE, Collections.singletonList(member));
        return instrument;
    }

    /** Taps a view and lets the main thread run what the tap posted. */
    public static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Runs the main looper until the condition holds, for up to a minute (the instrument answers
     * from its own threads, and a scan measures point after point).
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 6000 rounds of idling plus a 10 ms sleep, about 60 s; the condition is tested
        // before each round, so one that already holds costs nothing.
        for (int i = 0; i < 6000 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // A last idle runs whatever the final check triggered; nothing is thrown on timeout, so
        // the caller's own assertions report the failure.
        ShadowLooper.idleMainLooper();
    }

    /** Starts the program's home screen and taps the Advanced tab's button; returns what it starts. */
    public static Intent tapAdvanced(int buttonId) {
        // Idling runs what setup posted before the Advanced fragment's view is searched for the
        // button.
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        tap(MainFragments.getAdvancedFragment().getView().findViewById(buttonId));
        // Null if the tap started nothing.
        return shadowOf(start).getNextStartedActivity();
    }

    /**
     * A tunnel design as the Design tab stores it: LoftFixture's straight alignment (X 900 / Y 510
     * due north, H 20 rising to 22 at stake 200) with a round section of RADIUS centred on the
     * alignment point (left and right quarter arcs from the crown) for stakes 0 to 200.
     */
    public static TunnelDesign tunnelDesign() throws Exception {
        Alignment alignment = LoftFixture.straightAlignment();
        SectionModel model = new SectionModel();
        model.setSection_name("R5");
        model.setSectionArchHeight(RADIUS);
        DatabaseManager.getCurrentDb().save(model);
        // Deviation 0 is the right quarter arc ending at offset +RADIUS, and deviation 1 the left
        // one ending at -RADIUS; both start at the crown (0, RADIUS).
        for (int deviation = 0; deviation < 2; deviation++) {
            SectionLine arc = new SectionLine();
            arc.setSection_id(model.getUuid());
            arc.setSerial_number(1);
            arc.setSection_line_type(1);
            arc.setDeviation(deviation);
            arc.setStart_offset(0);
            arc.setStart_height_diff(RADIUS);
            arc.setEnd_offset(deviation == 0 ? RADIUS : -RADIUS);
            arc.setEnd_height_diff(0);
            // Centre offset and height 0 put the arc centre on the alignment point. Angle π/2 and
            // length πR/2 ≈ 7.854 m are stored already worked out, the values SectionLineLinker
            // fills in for such an arc.
            arc.setAngle_offset(0);
            arc.setAngle_height_diff(0);
            arc.setRadius(RADIUS);
            arc.setAngle(Math.PI / 2);
            arc.setLine_length(Math.PI * RADIUS / 2);
            DatabaseManager.getCurrentDb().save(arc);
        }
        TunnelDesign design = new TunnelDesign();
        design.setTunnelDesignName("T1");
        // Type 0 is the plain tunnel; the shield design below uses 1.
        design.setTunnelDesignType(0);
        design.setAlignmentUuid(alignment.getUuid());
        DatabaseManager.getCurrentDb().save(design);
        TunnelDesignSection section = new TunnelDesignSection();
        section.setTunnelDesignUuid(design.getUuid());
        section.setSerial_number(1);
        section.setStartStation(0);
        section.setEndStation(200);
        section.setSectionModelUuid(model.getUuid());
        DatabaseManager.getCurrentDb().save(section);
        return design;
    }

    /**
     * A shield tunnel as the Design tab stores it: LoftFixture's alignment with a ring of RADIUS
     * centred on the alignment point for stakes 0 to 200, checked on two lines: the horizontal
     * diameter and the chord 4 m above it.
     */
    public static TunnelDesign shieldDesign() throws Exception {
        Alignment alignment = LoftFixture.straightAlignment();
        ShieldModel model = new ShieldModel();
        model.setShieldName("S5");
        model.setCircleRadius(RADIUS);
        DatabaseManager.getCurrentDb().save(model);
        // Each row is left offset, left height, right offset, right height: the full diameter at
        // height 0, and a chord at height 4 whose ends at ±3 lie on the circle, since 3² + 4² =
        // 5².
        double[][] lines = {{-RADIUS, 0, RADIUS, 0}, {-3, 4, 3, 4}};
        for (double[] l : lines) {
            ShieldLine line = new ShieldLine();
            line.setShieldModelUuid(model.getUuid());
            line.setShieldLineLeftOffset(l[0]);
            line.setShieldLineLeftHeight(l[1]);
            line.setShieldLineRightOffset(l[2]);
            line.setShieldLineRightHeight(l[3]);
            DatabaseManager.getCurrentDb().save(line);
        }
        TunnelDesign design = new TunnelDesign();
        design.setTunnelDesignName("SH1");
        design.setTunnelDesignType(1);
        design.setAlignmentUuid(alignment.getUuid());
        DatabaseManager.getCurrentDb().save(design);
        TunnelDesignSection section = new TunnelDesignSection();
        section.setTunnelDesignUuid(design.getUuid());
        section.setSerial_number(1);
        section.setStartStation(0);
        section.setEndStation(200);
        // The section row points at the shield model through the same field a tunnel section uses
        // for its section model.
        section.setSectionModelUuid(model.getUuid());
        DatabaseManager.getCurrentDb().save(section);
        return design;
    }

    /**
     * A stand-in total station whose target is a tunnel wall: a circle of radius RADIUS +
     * wallOffset around the alignment point (east 510, the alignment's height hAxis there) in the
     * section plane at northing planeX. Each distance measurement finds the wall in the direction,
     * seen from the alignment point, where the telescope's line of sight crosses that plane.
     */
    public static class TunnelWall extends MazTotalStation {
        /**
         * Northing of the section plane that the wall circle stands in.
         */
        private final double planeX;
        /**
         * Alignment height at that plane; the circle's centre is at east 510 and this height.
         */
        private final double hAxis;
        /**
         * Metres added to RADIUS; a positive value puts the wall outside the design circle.
         */
        private final double wallOffset;

        public TunnelWall(double planeX, double hAxis, double wallOffset) {
            this.planeX = planeX;
            this.hAxis = hAxis;
            this.wallOffset = wallOffset;
            // Arguments go east, north, height, the same order setTarget takes below.
            setPosition(LoftFixture.STATION_Y, LoftFixture.STATION_X, LoftFixture.STATION_H);
        }

        @Override
        public synchronized String answer(String request) {
            // Only a distance measurement moves the target; every other request passes unchanged
            // to the base station.
            if (request.contains("Measure(AnglesAndDistance)")) {
                double h = getHorizontalAngle();
                double v = getVerticalAngle();
                // With h the horizontal angle from north and v the zenith angle, the sight line's
                // direction is (cos h sin v, sin h sin v, cos v) in north, east, up; t is the
                // slant distance at which it reaches northing planeX.
                double t = (planeX - LoftFixture.STATION_X) / (Math.cos(h) * Math.sin(v));
                double east = LoftFixture.STATION_Y + t * Math.sin(h) * Math.sin(v) - 510;
                double up = LoftFixture.STATION_H + t * Math.cos(v) - hAxis;
                // Scaling the (east, up) offset from the alignment point to length RADIUS +
                // wallOffset moves the hit point radially onto the wall. Example with planeX 1010,
                // hAxis 21.1, offset 0.1 and the station at 1000/500/20, sighting with h 0 and v
                // π/2: t is 10, east -10, up -1.1 and scale 5.1 / 10.06 ≈ 0.507, so the target is
                // at east ≈ 504.93, height ≈ 20.54.
                double scale = (RADIUS + wallOffset) / Math.hypot(east, up);
                setTarget(510 + east * scale, planeX, hAxis + up * scale);
            }
            return super.answer(request);
        }
    }
}
