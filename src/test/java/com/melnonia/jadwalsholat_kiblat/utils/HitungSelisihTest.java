/*
 * Tests of HitungSelisih.Hitung, which reads today's seven times from ParamData. It writes back
 * the current period, the countdown text, the prayer the countdown refers to, and the next prayer
 * with its time. The default zone is set so that the clock reads 12:00, and the times are chosen
 * around noon to hit the cases before, at and after a prayer, and before Imsak.
 */
package com.melnonia.jadwalsholat_kiblat.utils;

import static org.junit.Assert.assertEquals;

import com.melnonia.jadwalsholat_kiblat.data.ParamData;
import com.melnonia.jadwalsholat_kiblat.data.Save;
import com.melnonia.jadwalsholat_kiblat.data.SaveData;
import com.melnonia.jadwalsholat_kiblat.data.StringData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class HitungSelisihTest {

    /** A time zone in which it is 12:00 now, so that the countdown's clock is known. */
    static void tengahHari() {
        // msOfDay is the time since UTC midnight. An offset of 12 h minus that puts local time at
        // noon. For example, at 09:30 UTC (34,200,000 ms) the offset is 2.5 h. A zone built this
        // way has no daylight saving, so the offset holds for the whole test.
        long msOfDay = System.currentTimeMillis() % 86400000L;
        TimeZone.setDefault(new SimpleTimeZone((int) (12 * 3600000L - msOfDay), "Uji"));
    }

    @Before
    public void setUp() {
        Save.gd = new SaveData();
        Save.gd.init();
        tengahHari();
    }

    /** Sets today's times, imsyak to isyak, and counts down from 12:00. */
    private void hitung(String... times) {
        // The order is imsyak, subuh, terbit, dzuhur, ashar, maghrib, isyak, and every call must
        // pass all seven.
        ParamData.setImsyaktoday(times[0]);
        ParamData.setSubuhtoday(times[1]);
        ParamData.setTerbittoday(times[2]);
        ParamData.setDzuhurtoday(times[3]);
        ParamData.setAshartoday(times[4]);
        ParamData.setMaghribtoday(times[5]);
        ParamData.setIsyaktoday(times[6]);
        new HitungSelisih().Hitung();
    }

    private void assertHasil(String now, String countdown, String countdownTo, String next, String nextTime) {
        assertEquals(now, ParamData.getWaktusholat());
        assertEquals(countdown, ParamData.getSelisihwaktu());
        assertEquals(countdownTo, ParamData.getSholatselisihwaktu());
        assertEquals(next, ParamData.getSholatnext());
        assertEquals(nextTime, ParamData.getWaktunext());
    }

    @Test
    public void countdownBeforeAtAndAfterAPrayer() {
        hitung("04:00", "04:10", "05:30", "13:30", "15:00", "18:00", "19:10");
        // With dhuhr at 13:30 the noon clock is still in the Terbit period, 1 h 30 min before it.
        // At 12:00 exactly the text becomes "Saat ini waktu ". With dhuhr at 11:15 the period is
        // Dzuhur, 45 minutes past, and the next prayer is Ashar.
        assertHasil("Terbit", "1 jam 30 menit  menjelang ", "Adzan Dzuhur", "Adzan Dzuhur", "13:30");

        hitung("04:00", "04:10", "05:30", "12:00", "15:00", "18:00", "19:10");
        assertHasil("Terbit", "Saat ini waktu ", "Adzan Dzuhur", "Adzan Dzuhur", "12:00");

        hitung("04:00", "04:10", "05:30", "11:15", "15:00", "18:00", "19:10");
        assertHasil("Dzuhur", "45 menit lewat ", "Adzan Dzuhur", "Adzan Ashar", "15:00");

        Save.gd.setBahasa(StringData.ENGLISH);
        hitung("04:00", "04:10", "05:30", "13:30", "15:00", "18:00", "19:10");
        // The English text keeps "hours" even for a count of 1.
        assertEquals("1 hours 30 minutes  towards ", ParamData.getSelisihwaktu());
    }

    @Test
    public void aroundIsyakAndImsyak() {
        hitung("01:00", "01:10", "02:00", "05:00", "08:00", "10:00", "12:40");
        // Once isyak has passed at 11:00, the next prayer is Imsak at today's imsyak time, 01:00.
        // When imsyak is at 12:20, after noon, the time before it still counts as the Isyak
        // period, with Imsak 20 minutes ahead.
        assertHasil("Maghrib", "40 menit  menjelang ", "Adzan Isyak", "Adzan Isyak", "12:40");

        hitung("01:00", "01:10", "02:00", "05:00", "08:00", "10:00", "11:00");
        assertHasil("Isyak", "1 jam 0 menit lewat ", "Adzan Isyak", "Imsak", "01:00");

        hitung("12:20", "12:30", "13:50", "15:00", "16:00", "18:00", "19:00");
        assertHasil("Isyak", "20 menit  menjelang ", "Imsak", "Imsak", "12:20");
    }
}
