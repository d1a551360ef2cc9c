/*
 * Robolectric tests of WaktuSholat and WaktuSholatBesok, which compute today's and tomorrow's
 * times into ParamData for a latitude and longitude in the default time zone. The first test
 * checks, for four Indonesian places, that the times run in day order, change by at most 3 minutes
 * overnight, put dhuhr near noon, and set the reminder times and saved dhuhr. The second checks
 * that a zone's full offset, including half hours and daylight saving, moves the clock times the
 * same way a matching shift in longitude does.
 */
package com.melnonia.jadwalsholat_kiblat.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melnonia.jadwalsholat_kiblat.Uji;
import com.melnonia.jadwalsholat_kiblat.data.ParamData;
import com.melnonia.jadwalsholat_kiblat.data.Save;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class WaktuSholatTest {

    /**
     * The arrays are in day order, imsyak first and isyak last, which the pairwise ordering check
     * depends on.
     */
    private static String[] today() {
        return new String[]{ParamData.getImsyaktoday(), ParamData.getSubuhtoday(), ParamData.getTerbittoday(),
                ParamData.getDzuhurtoday(), ParamData.getAshartoday(), ParamData.getMaghribtoday(),
                ParamData.getIsyaktoday()};
    }

    private static String[] tomorrow() {
        return new String[]{ParamData.getImsyakbesok(), ParamData.getSubuhbesok(), ParamData.getTerbitbesok(),
                ParamData.getDzuhurbesok(), ParamData.getAsharbesok(), ParamData.getMaghribbesok(),
                ParamData.getIsyakbesok()};
    }

    /**
     * The string is parsed in the current default zone into minutes since the epoch. Only
     * differences within one place, under one zone, are ever used.
     */
    private static long menit(String time) throws Exception {
        return new SimpleDateFormat("HH:mm").parse(time).getTime() / 60000;
    }

    @Test
    public void todayAndTomorrowComeInDayOrderWithTheirNotices() throws Exception {
        Object[][] places = {{"Asia/Jakarta", -6.2, 106.8}, {"Asia/Makassar", -5.14, 119.42},
                {"Asia/Jayapura", -2.53, 140.72}, {"Asia/Jakarta", 3.6, 98.7}};
        Save.load(Uji.app().getFilesDir().getPath());
        for (Object[] place : places) {
            TimeZone.setDefault(TimeZone.getTimeZone((String) place[0]));
            new WaktuSholat().getJadwal((Double) place[1], (Double) place[2]);
            new WaktuSholatBesok().getJadwal((Double) place[1], (Double) place[2]);
            String[] today = today();
            String[] tomorrow = tomorrow();
            String where = place[0] + " " + Arrays.toString(today) + Arrays.toString(tomorrow);
            // Each time must be strictly later than the one before, on both days.
            for (int i = 1; i < today.length; i++) {
                assertTrue(where, menit(today[i - 1]) < menit(today[i]));
                assertTrue(where, menit(tomorrow[i - 1]) < menit(tomorrow[i]));
            }
            for (int i = 0; i < today.length; i++) {
                assertTrue(where, Math.abs(menit(today[i]) - menit(tomorrow[i])) <= 3);
            }
            // HH:mm strings with two digits each compare like clock times, so this places dhuhr
            // strictly between 11:00 and 13:00.
            assertTrue(where, today[3].compareTo("11:00") > 0 && today[3].compareTo("13:00") < 0);
            // Imsyak is 10 minutes before subuh. The dhuhr and isyak reminders are 5 and 10
            // minutes before those prayers. The dhuhr time is also stored in Save.gd.
            assertEquals(where, 10, menit(today[1]) - menit(today[0]));
            assertEquals(where, 5, menit(today[3]) - menit(ParamData.getBeforedzuhur5()));
            assertEquals(where, 10, menit(today[6]) - menit(ParamData.getBeforeisyak10()));
            assertEquals(today[3], Save.gd.getJamdzuhur());
        }
    }

    /**
     * Clock times stay the same when a zone's offset and the longitude move together, so a place
     * in a zone west of UTC, with a half hour, or on daylight saving (New York or Sydney at any
     * date) must get the times of the place that far west of it in UTC.
     */
    @Test
    public void theTimesFollowTheZonesWholeOffset() throws Exception {
        Object[][] places = {{"America/New_York", 40.7, -74.0}, {"Asia/Kolkata", 28.6, 77.2},
                {"Australia/Sydney", -33.9, 151.2}};
        Save.load(Uji.app().getFilesDir().getPath());
        long now = System.currentTimeMillis();
        for (Object[] place : places) {
            TimeZone zone = TimeZone.getTimeZone((String) place[0]);
            double latitude = (Double) place[1], longitude = (Double) place[2];
            TimeZone.setDefault(zone);
            new WaktuSholat().getJadwal(latitude, longitude);
            new WaktuSholatBesok().getJadwal(latitude, longitude);
            String today = ParamData.getDzuhurtoday(), tomorrow = ParamData.getDzuhurbesok();
            TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
            // An offset in milliseconds divided by 240,000 gives degrees, since one degree of
            // longitude is 4 minutes. New York at -5 h is -75 degrees, so the UTC run uses -74 +
            // 75 = 1.0. Kolkata at +5:30 is 82.5 degrees, giving 77.2 - 82.5 = -5.3. Tomorrow uses
            // the offset 24 hours ahead, so a daylight saving change overnight is covered.
            new WaktuSholat().getJadwal(latitude, longitude - zone.getOffset(now) / 240000.0);
            new WaktuSholatBesok().getJadwal(latitude, longitude - zone.getOffset(now + 86400000) / 240000.0);
            // Dhuhr in the real zone must match the shifted UTC result to within one minute, for
            // today and for tomorrow.
            assertEquals(place[0] + " " + today, menit(ParamData.getDzuhurtoday()), menit(today), 1);
            assertEquals(place[0] + " " + tomorrow, menit(ParamData.getDzuhurbesok()), menit(tomorrow), 1);
        }
    }
}
