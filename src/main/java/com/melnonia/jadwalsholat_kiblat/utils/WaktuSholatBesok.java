/*
 * Computes tomorrow's prayer and sun times (dzuhur, ashar, maghrib, isya, subuh, sunrise and
 * imsak) for a latitude and longitude, using the device's default time zone. getJadwal works out a
 * Julian date and a noon time, then derives every other time as an hour angle before or after that
 * noon. For each time it refines the sun's declination and equation of time at the estimated
 * instant. Each time is turned into an H:mm:ss string, stored in a field and sent to a ParamData
 * setter. The getters only return values after getJadwal has run.
 */
package com.melnonia.jadwalsholat_kiblat.utils;

import android.util.Log;

import com.melnonia.jadwalsholat_kiblat.data.ParamData;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Holds the last computed set of times for tomorrow; each instance keeps its own strings, while
 * ParamData receives the same values through static setters.
 */
public class WaktuSholatBesok {
    /**
     * All start as null. When a time cannot be computed, its field keeps whatever an earlier
     * getJadwal call stored.
     */
    private String waktu_dzuhur,waktu_ashar,waktu_maghrib,waktu_isyak,waktu_subuh,waktu_terbit,waktu_imsyak;

    /**
     * Latitude and longitude are in degrees, east longitude positive, since noon is UTC + 12 −
     * longitude / 15. Results go to the fields and ParamData rather than a return value. Dzuhur
     * and ashar are always written; maghrib, isya, subuh, imsak and sunrise are only written when
     * their hour-angle checks pass.
     */
    public void getJadwal(double latitude, double longitude) {

        Calendar cal = Calendar.getInstance();
        // Calendar.add rolls the month and year as needed, so 31 December becomes 1 January of the
        // next year.
        cal.add(Calendar.DAY_OF_YEAR, 1);
        // The zone's whole offset tomorrow, daylight saving included, in signed hours: 25200000 ms
        // gives 7 and +5:30 gives 5.5.
        double UTC = TimeZone.getDefault().getOffset(cal.getTimeInMillis()) / (3600 * 1000.0);

        // January and February are counted as months 13 and 14 of the previous year, so a leap day
        // falls at the end of the counted year. For example, 15 Feb 2024 becomes year 2023, month
        // 14, century 20.
        double day = cal.get(Calendar.DATE);
        double month = cal.get(Calendar.MONTH) + 1;
        double year = cal.get(Calendar.YEAR);
        if (month < 3) {
            year = year - 1;
            month = month + 12;
        }
        int century = (int) (year / 100);

        // Julian date of tomorrow, shifted by the time zone offset
        // century / 4 is integer division. For example, for 1 Jan 2000 (year 1999, month 13,
        // century 19) this gives 730134 + 1720994.5 + 428 − 13 + 1 + 0.5 = 2451545.0, so j2000 is
        // 0 before the offset.
        double j_date = (int) (year * 365.25) + 1720994.5 + (int) ((month + 1) * 30.60001) + (century / 4 + 2 - century) + day + 0.5;
        // Subtracts the offset as a fraction of a day. For example, UTC = 7 removes 0.2917 day.
        j_date = j_date - UTC / 24;
        // Days from the 1 January 2000 epoch used by all the series below; the T values are this
        // count in centuries of 36525 days.
        double j2000 = j_date - 2451545;

        // sun declination in degrees
        double yearAngle = 2 * Math.PI * j2000 / 365.25;
        // Three sine terms of yearAngle, in degrees inside each sine, with a constant offset
        // added.
        double Delta = Math.sin((57.297 * yearAngle - 79.547) * Math.PI / 180) * 23.264 + 0.37877
                + Math.sin((114.594 * yearAngle - 82.682) * Math.PI / 180) * 0.3812
                + Math.sin((yearAngle * 171.891 - 59.722) * Math.PI / 180) * 0.17132;

        // equation of time in minutes
        double T = j2000 / 36525;
        // L is an angle in radians that grows by 36000.7698 degrees per century. The equation of
        // time is a sum of sine and cosine terms of L, 2L, 3L and 4L, scaled by 1/1000.
        double L = (36000.7698 * T + 280.46607) * Math.PI / 180;
        double EoT = (237 * T + 1789) * -1 * Math.sin(L) - (7146 - 62 * T) * Math.cos(L);
        EoT = EoT + (9934 - 14 * T) * Math.sin(L * 2) - (5 * T + 29) * Math.cos(L * 2);
        EoT = (EoT + (10 * T + 74) * Math.sin(L * 3) + (320 - T * 4) * Math.cos(L * 3)
                - Math.sin(L * 4) * 212) / 1000;

        // local noon before the equation of time correction
        double all_zuhur = UTC + 12 - longitude / 15;
        // Second pass for noon. It takes the instant all_zuhur − EoT/60 hours, converts it to a
        // fraction of a day and adds it to midnight (j_date − 0.5). Then it re-evaluates the
        // equation of time there, so the correction matches noon itself rather than the start of
        // the day.
        double T_z = ((all_zuhur - EoT / 60) / 24 + j_date - 0.5 - 2451545) / 36525;
        double L_z = (36000.7698 * T_z + 280.46607) * Math.PI / 180;
        double EoT_z = (237 * T_z + 1789) * -1 * Math.sin(L_z) - (7146 - 62 * T_z) * Math.cos(L_z);
        EoT_z = EoT_z + (9934 - 14 * T_z) * Math.sin(L_z * 2) - (5 * T_z + 29) * Math.cos(L_z * 2);
        // Subtracts the refined equation of time, in minutes converted to hours. For example,
        // longitude 106.8 and UTC 7 give all_zuhur = 7 + 12 − 7.12 = 11.88 h before this
        // correction.
        double zuhur = all_zuhur - (EoT_z + (10 * T_z + 74) * Math.sin(L_z * 3) + (320 - T_z * 4) * Math.cos(L_z * 3)
                - Math.sin(L_z * 4) * 212) / 1000 / 60;

        // Decimal hours to H:mm:ss. For 11.88: jam 11, detik 0.88 × 3600 = 3168, menit 52, seconds
        // 3168 % 60 = 48, giving "11:52:48". Minutes and seconds are padded to two digits, hours
        // are not.
        int jam = (int) zuhur;
        double detik = (zuhur - jam) * 3600;
        int menit = (int) (detik / 60);
        String mm = menit < 10 ? "0" + Integer.toString(menit) : Integer.toString(menit);
        int dtk = (int) round(detik % 60, 0);
        String ss = dtk < 10 ? "0" + Integer.toString(dtk) : Integer.toString(dtk);
        waktu_dzuhur = Integer.toString(jam) + ":" + mm + ":" + ss;
        // The stored and published string is whatever FormatDate.addMinute returns for this string
        // and 2.
        waktu_dzuhur = FormatDate.addMinute(waktu_dzuhur, 2);
        ParamData.setDzuhurbesok(waktu_dzuhur);

        // The spherical formulas below need radians; the Delta stays in degrees for the series.
        double lati = latitude * Math.PI / 180;
        double Delta1 = Delta * Math.PI / 180;

        // First estimate of the ashar instant in days from the epoch. The hour angle from the noon
        // declination, as a fraction of 360 degrees, is added to j_date. Declination and equation
        // of time are then recomputed at that instant.
        double j_ashar = Math.acos((Math.sin(Math.atan(1 / (Math.tan(Math.abs(lati - Delta1)) + 1)))
                - Math.sin(Delta1) * Math.sin(lati)) / (Math.cos(Delta1) * Math.cos(lati))) * 180 / Math.PI / 360
                + j_date - 2451545;
        double yearAngle_ashar = 2 * Math.PI * j_ashar / 365.25;
        double T_ashar = j_ashar / 36525;
        double L_ashar = (36000.7698 * T_ashar + 280.46607) * Math.PI / 180;
        double Delta1_ashar = (Math.sin((57.297 * yearAngle_ashar - 79.547) * Math.PI / 180) * 23.264 + 0.37877
                + Math.sin((114.594 * yearAngle_ashar - 82.682) * Math.PI / 180) * 0.3812
                + Math.sin((yearAngle_ashar * 171.891 - 59.722) * Math.PI / 180) * 0.17132) * Math.PI / 180;
        double EoT_ashar = (237 * T_ashar + 1789) * -1 * Math.sin(L_ashar) - (7146 - 62 * T_ashar) * Math.cos(L_ashar);
        EoT_ashar = EoT_ashar + (9934 - 14 * T_ashar) * Math.sin(L_ashar * 2) - (5 * T_ashar + 29) * Math.cos(L_ashar * 2);
        EoT_ashar = (EoT_ashar + (10 * T_ashar + 74) * Math.sin(L_ashar * 3) + (320 - T_ashar * 4) * Math.cos(L_ashar * 3)
                - Math.sin(L_ashar * 4) * 212) / 1000;
        // sun altitude in degrees when a shadow equals the object plus its noon shadow
        double shadowAngle = Math.atan(1 / (Math.tan(Math.abs(lati - Delta1_ashar)) + 1)) * 180 / Math.PI;
        // Noon plus the hour angle in degrees / 15 gives hours. The altitude used is shadowAngle
        // less a small correction that itself depends on shadowAngle.
        double ashar = all_zuhur - EoT_ashar / 60 + Math.acos((Math.sin((shadowAngle
                - 1 / (Math.tan((7.31 / (4.4 + shadowAngle) + shadowAngle) * Math.PI / 180) * 60)) * Math.PI
                / 180) - Math.sin(Delta1_ashar) * Math.sin(lati)) / (Math.cos(Delta1_ashar) * Math.cos(lati))) * 180 / Math.PI
                / 15;

        // Same decimal-hours formatting as dzuhur.
        jam = (int) ashar;
        detik = (ashar - jam) * 3600;
        menit = (int) (detik / 60);
        mm = menit < 10 ? "0" + Integer.toString(menit) : Integer.toString(menit);
        dtk = (int) round(detik % 60, 0);
        ss = dtk < 10 ? "0" + Integer.toString(dtk) : Integer.toString(dtk);
        waktu_ashar = Integer.toString(jam) + ":" + mm + ":" + ss;
        waktu_ashar = FormatDate.addMinute(waktu_ashar, 2);
        ParamData.setAsharbesok(waktu_ashar);

        // sunset: sun altitude corrected for refraction and elevation
        double cosHourAngle = (Math.sin((-0.8333 - Math.sqrt(50) * 0.0347) * Math.PI / 180) - Math.sin(Delta1) * Math.sin(lati))
                / (Math.cos(Delta1) * Math.cos(lati));
        double sudutMaghrib;
        // A result of 0 means "no sunset". maghrib keeps the same meaning below.
        if (cosHourAngle < 1) {
            // Hour angle in degrees; this only gives a first instant for refining the declination.
            sudutMaghrib = Math.acos(cosHourAngle) * 180 / Math.PI;
        } else {
            sudutMaghrib = 0;
        }
        double maghrib;
        if (sudutMaghrib != 0) {
            // The hour angle as a fraction of a full turn becomes days after j_date. For example,
            // 90 degrees adds 0.25 day.
            double j_m = j_date + sudutMaghrib / 360 - 2451545;
            double yearAngle_m = 2 * Math.PI * j_m / 365.25;
            double T_m = j_m / 36525;
            double L_m = (36000.7698 * T_m + 280.46607) * Math.PI / 180;
            double Delta_m = (Math.sin((57.297 * yearAngle_m - 79.547) * Math.PI / 180) * 23.264 + 0.37877
                    + Math.sin((114.594 * yearAngle_m - 82.682) * Math.PI / 180) * 0.3812
                    + Math.sin((yearAngle_m * 171.891 - 59.722) * Math.PI / 180) * 0.17132) * Math.PI / 180;
            double EoT_m = (237 * T_m + 1789) * -1 * Math.sin(L_m) - (7146 - 62 * T_m) * Math.cos(L_m);
            EoT_m = EoT_m + (9934 - 14 * T_m) * Math.sin(L_m * 2) - (5 * T_m + 29) * Math.cos(L_m * 2);
            EoT_m = (EoT_m + (10 * T_m + 74) * Math.sin(L_m * 3) + (320 - T_m * 4) * Math.cos(L_m * 3)
                    - Math.sin(L_m * 4) * 212) / 1000;
            double x = (Math.sin((-0.8333 - Math.sqrt(50) * 0.0347) * Math.PI / 180)
                    - Math.sin(Delta_m) * Math.sin(lati)) / (Math.cos(Delta_m) * Math.cos(lati));
            // The check keeps Math.acos inside its domain, because the declination changed from
            // the one tested above.
            if (Math.abs(x) <= 1) {
                // Sunset is noon plus the hour angle, for example 90 degrees / 15 = 6 h, so 11.88
                // + 6 = 17.88 before the equation-of-time term.
                maghrib = all_zuhur - EoT_m / 60 + Math.acos(x) * 180 / Math.PI / 15;
            } else {
                maghrib = 0;
            }
        } else {
            maghrib = 0;
        }
        // When maghrib is 0, ParamData is not updated.
        if (maghrib != 0) {
            // Same formatting as dzuhur, run only for a computed sunset.
            jam = (int) maghrib;
            detik = (maghrib - jam) * 3600;
            menit = (int) (detik / 60);
            mm = menit < 10 ? "0" + Integer.toString(menit) : Integer.toString(menit);
            dtk = (int) round(detik % 60, 0);
            ss = dtk < 10 ? "0" + Integer.toString(dtk) : Integer.toString(dtk);
            waktu_maghrib = Integer.toString(jam) + ":" + mm + ":" + ss;
            waktu_maghrib = FormatDate.addMinute(waktu_maghrib, 2);
            ParamData.setMaghribbesok(waktu_maghrib);
        }

        // isya: sun 18 degrees below the horizon
        double cosIsyak = (Math.sin(-0.3141592653589793) - Math.sin(Delta1) * Math.sin(lati)) / (Math.cos(Delta1) * Math.cos(lati));
        double isyak;
        if (cosIsyak >= -1) {
            // Isya lies after noon, so the hour angle fraction is added to j_date.
            double j_i = j_date + Math.acos(cosIsyak) * 180 / Math.PI / 360 - 2451545;
            double T_i = j_i / 36525;
            double L_i = (36000.7698 * T_i + 280.46607) * Math.PI / 180;
            // yearAngle_i is multiplied by 57.297 here, and the series then uses it times 1, 2 and
            // 3. That gives the same arguments as the 57.297, 114.594 and 171.891 factors used
            // elsewhere.
            double yearAngle_i = 2 * Math.PI * j_i / 365.25 * 57.297;
            double Delta_i = (Math.sin((yearAngle_i - 79.547) * Math.PI / 180) * 23.264 + 0.37877
                    + Math.sin((yearAngle_i * 2 - 82.682) * Math.PI / 180) * 0.3812
                    + Math.sin((yearAngle_i * 3 - 59.722) * Math.PI / 180) * 0.17132) * Math.PI / 180;
            double EoT_i = (237 * T_i + 1789) * -1 * Math.sin(L_i) - (7146 - 62 * T_i) * Math.cos(L_i);
            EoT_i = EoT_i + (9934 - 14 * T_i) * Math.sin(L_i * 2) - (5 * T_i + 29) * Math.cos(L_i * 2);
            EoT_i = (EoT_i + (10 * T_i + 74) * Math.sin(L_i * 3) + (320 - T_i * 4) * Math.cos(L_i * 3)
                    - Math.sin(L_i * 4) * 212) / 1000;
            double x = (Math.sin(-0.3141592653589793) - Math.sin(Delta_i) * Math.sin(lati))
                    / (Math.cos(Delta_i) * Math.cos(lati));
            if (Math.abs(x) <= 1) {
                // Added to noon, like maghrib, because isya is in the evening.
                isyak = all_zuhur - EoT_i / 60 + Math.acos(x) * 180 / Math.PI / 15;
            } else {
                isyak = 0;
            }
        } else {
            isyak = 0;
        }

        // When isyak is 0, both waktu_isyak and ParamData keep their previous values.
        if (isyak != 0) {
            // Same formatting as dzuhur.
            jam = (int) isyak;
            detik = (isyak - jam) * 3600;
            menit = (int) (detik / 60);
            mm = menit < 10 ? "0" + Integer.toString(menit) : Integer.toString(menit);
            dtk = (int) round(detik % 60, 0);
            ss = dtk < 10 ? "0" + Integer.toString(dtk) : Integer.toString(dtk);
            waktu_isyak = Integer.toString(jam) + ":" + mm + ":" + ss;
            waktu_isyak = FormatDate.addMinute(waktu_isyak, 2);
            ParamData.setIsyakbesok(waktu_isyak);
        }

        // subuh: sun 20 degrees below the horizon
        cosHourAngle = (Math.sin(-0.3490658503988659) - Math.sin(Delta1) * Math.sin(lati)) / (Math.cos(Delta1) * Math.cos(lati));
        double subuh;
        if (cosHourAngle >= -1) {
            // Subuh is before noon, so the hour angle fraction is subtracted from j_date. The same
            // happens in the final subtraction below.
            double j_s = j_date - Math.acos(cosHourAngle) * 180 / Math.PI / 360 - 2451545;
            double T_s = j_s / 36525;
            double L_s = (36000.7698 * T_s + 280.46607) * Math.PI / 180;
            double yearAngle_s = 2 * Math.PI * j_s / 365.25 * 57.297;
            double Delta_s = (Math.sin((yearAngle_s - 79.547) * Math.PI / 180) * 23.264 + 0.37877
                    + Math.sin((yearAngle_s * 2 - 82.682) * Math.PI / 180) * 0.3812
                    + Math.sin((yearAngle_s * 3 - 59.722) * Math.PI / 180) * 0.17132) * Math.PI / 180;
            double EoT_s = (237 * T_s + 1789) * -1 * Math.sin(L_s) - (7146 - 62 * T_s) * Math.cos(L_s);
            EoT_s = EoT_s + (9934 - 14 * T_s) * Math.sin(L_s * 2) - (5 * T_s + 29) * Math.cos(L_s * 2);
            EoT_s = (EoT_s + (10 * T_s + 74) * Math.sin(L_s * 3) + (320 - T_s * 4) * Math.cos(L_s * 3)
                    - Math.sin(L_s * 4) * 212) / 1000;
            double x = (Math.sin(-0.3490658503988659) - Math.sin(Delta_s) * Math.sin(lati))
                    / (Math.cos(Delta_s) * Math.cos(lati));
            if (Math.abs(x) <= 1) {
                subuh = all_zuhur - EoT_s / 60 - Math.acos(x) * 180 / Math.PI / 15;
            } else {
                subuh = 0;
            }
        } else {
            subuh = 0;
        }
        // When subuh is 0, imsak, subuh and their ParamData entries are all left unchanged.
        if (subuh != 0) {
            // Same formatting as dzuhur.
            jam = (int) subuh;
            detik = (subuh - jam) * 3600;
            menit = (int) (detik / 60);
            mm = menit < 10 ? "0" + Integer.toString(menit) : Integer.toString(menit);
            dtk = (int) round(detik % 60, 0);
            ss = dtk < 10 ? "0" + Integer.toString(dtk) : Integer.toString(dtk);
            waktu_subuh = Integer.toString(jam) + ":" + mm + ":" + ss;

            // Imsak is derived from the subuh string before the addMinute step, so moving that
            // step above this line would shift imsak as well.
            waktu_imsyak = add_imsak(waktu_subuh);
            ParamData.setImsyakbesok(waktu_imsyak);

            waktu_subuh = FormatDate.addMinute(waktu_subuh, 2);
            ParamData.setSubuhbesok(waktu_subuh);
        }

        // sunrise
        cosHourAngle = (Math.sin((-0.8333 - Math.sqrt(50) * 0.0347) * Math.PI / 180) - Math.sin(Delta1) * Math.sin(lati))
                / (Math.cos(Delta1) * Math.cos(lati));
        double terbit;
        // Sunrise uses the same altitude as sunset but subtracts the hour angle from noon. It also
        // checks both bounds before calling acos.
        if (Math.abs(cosHourAngle) <= 1) {
            double j_t = j_date - Math.acos(cosHourAngle) * 180 / Math.PI / 360 - 2451545;
            double yearAngle_t = 2 * Math.PI * j_t / 365.25;
            double T_t = j_t / 36525;
            double L_t = (36000.7698 * T_t + 280.46607) * Math.PI / 180;
            double Delta_t = (Math.sin((57.297 * yearAngle_t - 79.547) * Math.PI / 180) * 23.264 + 0.37877
                    + Math.sin((114.594 * yearAngle_t - 82.682) * Math.PI / 180) * 0.3812
                    + Math.sin((yearAngle_t * 171.891 - 59.722) * Math.PI / 180) * 0.17132) * Math.PI / 180;
            double EoT_t = (237 * T_t + 1789) * -1 * Math.sin(L_t) - (7146 - 62 * T_t) * Math.cos(L_t);
            EoT_t = EoT_t + (9934 - 14 * T_t) * Math.sin(L_t * 2) - (5 * T_t + 29) * Math.cos(L_t * 2);
            EoT_t = (EoT_t + (10 * T_t + 74) * Math.sin(L_t * 3) + (320 - T_t * 4) * Math.cos(L_t * 3)
                    - Math.sin(L_t * 4) * 212) / 1000;
            double x = (Math.sin((-0.8333 - Math.sqrt(50) * 0.0347) * Math.PI / 180)
                    - Math.sin(Delta_t) * Math.sin(lati)) / (Math.cos(Delta_t) * Math.cos(lati));
            if (Math.abs(x) <= 1) {
                terbit = all_zuhur - EoT_t / 60 - Math.acos(x) * 180 / Math.PI / 15;
            } else {
                terbit = 0;
            }
        } else {
            terbit = 0;
        }

        if (terbit != 0) {
            // Same formatting as dzuhur.
            jam = (int) terbit;
            detik = (terbit - jam) * 3600;
            menit = (int) (detik / 60);
            mm = menit < 10 ? "0" + Integer.toString(menit) : Integer.toString(menit);
            dtk = (int) round(detik % 60, 0);
            ss = dtk < 10 ? "0" + Integer.toString(dtk) : Integer.toString(dtk);
            waktu_terbit = Integer.toString(jam) + ":" + mm + ":" + ss;
            waktu_terbit = FormatDate.addMinute(waktu_terbit, 2);
            ParamData.setTerbitbesok(waktu_terbit);
        }
    }

    /**
     * Scales by 10 to the power of places, rounds with Math.round and scales back. For example,
     * round(3.14159, 2) gives 314.159 → 314 → 3.14, and round(47.6, 0) gives 48.0. A zero or
     * negative places acts as 0, and halves round upward.
     */
    public static double round(double value, int places) {
        double pembulatan = 1;
        while (places > 0) {
            pembulatan = pembulatan * 10;
            places--;
        }
        return Math.round(value * pembulatan) / pembulatan;
    }
    /**
     * Parses an HH:mm:ss string, adds 2 min 30 s and returns HH:mm with the seconds dropped. For
     * example, "11:52:48" becomes 11:55:18, returned as "11:55"; "23:58:00" wraps to "00:00". On a
     * parse failure it logs and returns an empty string.
     */
    public static String add_minute(String time) {
        String result = "";
        try {
            DateFormat dateFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
            Date date = dateFormat.parse(time);
            Calendar cd = GregorianCalendar.getInstance();
            cd.setTime(date);
            cd.add(Calendar.MINUTE, 2);
            cd.add(Calendar.SECOND, 30);

            DateFormat formatter = new SimpleDateFormat("HH:mm", Locale.US);
            result = formatter.format(cd.getTime());

        } catch (Exception e) {
            Log.d("Error add_minute", e.toString());
        }

        return result;
    }

    /**
     * Net shift is +2 min 30 s − 10 min = −7 min 30 s, returned as HH:mm. For example, "4:31:10"
     * becomes 4:23:40, returned as "04:23". On a parse failure it logs and returns an empty
     * string, which getJadwal then passes to ParamData.
     */
    public static String add_imsak(String time) {
        String result = "";
        try {
            DateFormat dateFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
            Date date = dateFormat.parse(time);
            Calendar cd = GregorianCalendar.getInstance();
            cd.setTime(date);
            cd.add(Calendar.MINUTE, 2);
            cd.add(Calendar.SECOND, 30);
            cd.add(Calendar.MINUTE, -10);

            DateFormat formatter = new SimpleDateFormat("HH:mm", Locale.US);
            result = formatter.format(cd.getTime());

        } catch (Exception e) {
            Log.d("Error add_imsak", e.toString());
        }

        return result;
    }

    /**
     * Each getter returns the field set by the latest getJadwal, or null if that time has never
     * been computed.
     */
    public String getWaktu_dzuhur() {
        return waktu_dzuhur;
    }

    public String getWaktu_ashar() {
        return waktu_ashar;
    }

    public String getWaktu_maghrib() {
        return waktu_maghrib;
    }

    public String getWaktu_isyak() {
        return waktu_isyak;
    }

    public String getWaktu_subuh() {
        return waktu_subuh;
    }

    public String getWaktu_terbit() {
        return waktu_terbit;
    }

    public String getWaktu_imsyak() {
        return waktu_imsyak;
    }
}
