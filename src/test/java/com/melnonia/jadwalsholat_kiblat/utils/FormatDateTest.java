/*
 * Unit tests of FormatDate's static helpers. They cover adding minutes and hours to clock strings
 * with wrapping at midnight, the signed gap between two times, spans written out in Indonesian or
 * English, alarm times as the next future occurrence, and Gregorian and Hijri date strings. Each
 * test starts from fresh saved data and a default zone in which it is 12:00 now, so the alarm and
 * date results follow from known times.
 */
package com.melnonia.jadwalsholat_kiblat.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melnonia.jadwalsholat_kiblat.data.Bahasa;
import com.melnonia.jadwalsholat_kiblat.data.Save;
import com.melnonia.jadwalsholat_kiblat.data.SaveData;
import com.melnonia.jadwalsholat_kiblat.data.StringData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class FormatDateTest {
    /**
     * These are lengths in milliseconds, the unit that jeda_waktu, format_waktu and the alarm
     * times use.
     */
    private static final long MINUTE = 60000, HOUR = 60 * MINUTE, DAY = 24 * HOUR;

    @Before
    public void setUp() {
        // A new SaveData after init starts in the default language, which the Indonesian
        // expectations rely on. It also keeps a language set by an earlier test from leaking into
        // this one.
        Save.gd = new SaveData();
        Save.gd.init();
        HitungSelisihTest.tengahHari();
    }

    @Test
    public void timeArithmetic() {
        // addMinute accepts seconds and returns only hours and minutes. 11:52:48 plus 2 comes out
        // as 11:55, one minute later than the plain sum of hours and minutes, while 23:59:00 plus
        // 2 wraps to 00:01.
        assertEquals("11:55", FormatDate.addMinute("11:52:48", 2));
        assertEquals("00:01", FormatDate.addMinute("23:59:00", 2));
        assertEquals("11:46", FormatDate.addMinute2("11:51", -5));
        assertEquals("00:05", FormatDate.addMinute2("23:50", 15));
        assertEquals("01:30", FormatDate.add_jam("22:30", 3));
        // jeda_waktu(a, b) is a minus b: 05:00 - 04:30 gives +30 minutes. Against 05:00:59 it is
        // still exactly -30 minutes, so the seconds are not counted. An empty time gives 0.
        assertEquals(30 * MINUTE, FormatDate.jeda_waktu("05:00", "04:30"), 0);
        assertEquals(-30 * MINUTE, FormatDate.jeda_waktu("04:30", "05:00:59"), 0);
        assertEquals(0, FormatDate.jeda_waktu("", "05:00"), 0);
    }

    @Test
    public void formattedSpans() {
        ReturnDeltaWaktu span = FormatDate.format_waktu(90 * MINUTE);
        assertEquals("1 jam 30 menit ", span.getDeltawaktu());
        assertTrue(span.isPositif());
        assertFalse(span.isNol());
        assertEquals("20 menit ", FormatDate.format_waktu(20 * MINUTE).getDeltawaktu());
        // A span of 30 seconds counts as zero and reads "Saat ini waktu ", so anything under a
        // minute is treated as the moment itself. For negative spans the hours and minutes each
        // carry their own minus sign.
        span = FormatDate.format_waktu(30 * 1000);
        assertEquals("Saat ini waktu ", span.getDeltawaktu());
        assertTrue(span.isNol());
        span = FormatDate.format_waktu(-90 * MINUTE);
        assertEquals("-1 jam -30 menit ", span.getDeltawaktu());
        assertFalse(span.isPositif());
        span = FormatDate.format_waktu(-20 * MINUTE);
        assertEquals("-20 menit ", span.getDeltawaktu());
        assertFalse(span.isPositif());
        Save.gd.setBahasa(StringData.ENGLISH);
        assertEquals("2 hours 5 minutes ", FormatDate.format_waktu(125 * MINUTE).getDeltawaktu());
    }

    @Test
    public void alarmTimesAreTheNextOccurrence() {
        long now = System.currentTimeMillis();
        // With the clock at 12:00, 13:00 is one hour ahead. 11:00 has already passed, so it moves
        // to the next day: now - 1 h + 24 h. setTimeAlarmSingle with "all" lands on tomorrow even
        // though 13:00 is still ahead today. The one-minute tolerance absorbs the seconds of now.
        // A null time gives 0.
        assertEquals(now + HOUR, FormatDate.setTimeAlarm("dzuhur", "13:00"), MINUTE);
        assertEquals(now - HOUR + DAY, FormatDate.setTimeAlarm("dzuhur", "11:00"), MINUTE);
        assertEquals(now + HOUR + DAY, FormatDate.setTimeAlarmSingle("all", "13:00"), MINUTE);
        assertEquals(0, FormatDate.setTimeAlarm("dzuhur", null));
    }

    @Test
    public void datesInTheSavedLanguage() {
        // Rows follow Calendar.MONTH, January being 0. Column 0 holds the Indonesian name and
        // column 1 the English one, which is why the English check reads index 1.
        String[][] months = {Bahasa.JANUARI, Bahasa.FEBRUARI, Bahasa.MARET, Bahasa.APRIL, Bahasa.MEI, Bahasa.JUNI,
                Bahasa.JULI, Bahasa.AGUSTUS, Bahasa.SEPTEMBER, Bahasa.OKTOBER, Bahasa.NOVEMBER, Bahasa.DESEMBER};
        Calendar today = Calendar.getInstance();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        assertEquals(String.format("%02d %s %d", today.get(Calendar.DAY_OF_MONTH),
                months[today.get(Calendar.MONTH)][0], today.get(Calendar.YEAR)), FormatDate.getDate3());
        Save.gd.setBahasa(StringData.ENGLISH);
        assertEquals(String.format("%02d %s %d", tomorrow.get(Calendar.DAY_OF_MONTH),
                months[tomorrow.get(Calendar.MONTH)][1], tomorrow.get(Calendar.YEAR)), FormatDate.getDateBesok());
        // Only the shape of the Hijri dates is checked: a one- or two-digit day, a name, and a
        // year of the form 14xx.
        assertTrue(FormatDate.getHijri().matches("\\d{1,2} [A-Za-z' -]+ 14\\d\\d"));
        assertTrue(FormatDate.getHijriBesok().matches("\\d{1,2} [A-Za-z' -]+ 14\\d\\d"));
    }
}
