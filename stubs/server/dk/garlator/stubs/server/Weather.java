// Stand-in for the app's servers (www.garlator.dk, the metObs observations host): the weather the
// stand-in server reports, generated from the place data and the clock.
package dk.garlator.stubs.server;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.TextStyle;
import java.util.Locale;

/**
 * A small deterministic weather model: every value is a function of a position and a time (a
 * season, a daily cycle and smooth pseudo-random weather systems), so the same hour of the same
 * place always gives the same forecast, and observations follow the same weather.
 */
final class Weather {
    private Weather() {
    }

    static final Locale DA = new Locale("da", "DK");
    static final ZoneId DK = ZoneId.of("Europe/Copenhagen");

    static ZoneId zoneOf(StubData.Place place) {
        return "FO".equals(place.country) ? ZoneId.of("Atlantic/Faroe") : DK;
    }

    /** A smooth value in [0,1) varying over periods of `step` hours, different per seed. */
    static double smooth(long seed, double hours, double step) {
        double x = hours / step;
        long i = (long) Math.floor(x);
        double f = x - i;
        double a = hash(seed, i);
        double b = hash(seed, i + 1);
        double t = f * f * (3 - 2 * f);
        return a + (b - a) * t;
    }

    private static double hash(long seed, long i) {
        long h = seed * 0x9E3779B97F4A7C15L + i * 0xC2B2AE3D27D4EB4FL;
        h ^= (h >>> 31);
        h *= 0x94D049BB133111EBL;
        h ^= (h >>> 29);
        return ((h >>> 11) & ((1L << 53) - 1)) / (double) (1L << 53);
    }

    private static long seedOf(double lat, double lon) {
        // Nearby positions share their weather systems: the seed is a coarse grid cell.
        return Math.round(lat * 2) * 1000 + Math.round(lon * 2);
    }

    private static double hoursOf(ZonedDateTime t) {
        return t.toEpochSecond() / 3600.0;
    }

    static double temperature(double lat, double lon, ZonedDateTime t) {
        int doy = t.getDayOfYear();
        double season = 8.5 - 8.5 * Math.cos(2 * Math.PI * (doy - 20) / 365.0);
        double local = t.withZoneSameInstant(DK).getHour() + t.getMinute() / 60.0;
        double daily = 3.5 * Math.sin(2 * Math.PI * (local - 9) / 24.0);
        double north = -(lat - 55.5) * 0.7;
        double weather = 6 * (smooth(seedOf(lat, lon) + 11, hoursOf(t), 18) - 0.5);
        return season + daily + north + weather;
    }

    /** Rain in mm per hour. */
    static double precipitation(double lat, double lon, ZonedDateTime t) {
        // Every rain value is computed from a seeded hash of a half-degree latitude and longitude
        // cell and the hour, so nearby places share the same figures, unlike the real observation
        // service, which reports measured values.
        double p = smooth(seedOf(lat, lon) + 23, hoursOf(t), 6);
        return p > 0.6 ? Math.round((p - 0.6) * 80) / 10.0 : 0.0;
    }

    static double cloudiness(double lat, double lon, ZonedDateTime t) {
        return Math.min(1.0, smooth(seedOf(lat, lon) + 37, hoursOf(t), 8) + precipitation(lat, lon, t) / 3);
    }

    static double windSpeed(double lat, double lon, ZonedDateTime t, boolean sea) {
        double w = 2 + 9 * smooth(seedOf(lat, lon) + 41, hoursOf(t), 10) + (sea ? 3 : 0);
        return Math.round(w * 10) / 10.0;
    }

    static double windGust(double lat, double lon, ZonedDateTime t, boolean sea) {
        return Math.round(windSpeed(lat, lon, t, sea) * (1.4 + 0.3 * smooth(seedOf(lat, lon) + 43, hoursOf(t), 3)) * 10) / 10.0;
    }

    static double windDegree(double lat, double lon, ZonedDateTime t) {
        double d = 250 + 200 * (smooth(seedOf(lat, lon) + 47, hoursOf(t), 24) - 0.5);
        return Math.round(((d % 360) + 360) % 360);
    }

    static double humidity(double lat, double lon, ZonedDateTime t) {
        return Math.round(60 + 30 * cloudiness(lat, lon, t) + 5 * smooth(seedOf(lat, lon) + 53, hoursOf(t), 5));
    }

    static double pressure(double lat, double lon, ZonedDateTime t) {
        return Math.round((1000 + 30 * smooth(seedOf(lat, lon) + 59, hoursOf(t), 36)) * 10) / 10.0;
    }

    static double visibility(double lat, double lon, ZonedDateTime t) {
        return Math.round(50000 - 45000 * cloudiness(lat, lon, t) * (precipitation(lat, lon, t) > 0 ? 1 : 0.5));
    }

    static String windDirText(double degree) {
        String[] names = {"N", "NØ", "Ø", "SØ", "S", "SV", "V", "NV"};
        return names[(int) Math.round(degree / 45.0) % 8];
    }

    static String windDirWord(double degree) {
        String[] names = {"nord", "nordøst", "øst", "sydøst", "syd", "sydvest", "vest", "nordvest"};
        return names[(int) Math.round(degree / 45.0) % 8];
    }

    /** The app's weather symbol code; +100 at night. */
    static int symbol(double lat, double lon, ZonedDateTime t) {
        double rain = precipitation(lat, lon, t);
        double temp = temperature(lat, lon, t);
        double cloud = cloudiness(lat, lon, t);
        int code;
        if (rain > 0) {
            boolean showers = cloud < 0.8;
            boolean heavy = rain >= 1.0;
            if (temp < 0.5) {
                code = showers ? (heavy ? 86 : 85) : (heavy ? 73 : 70);
            } else if (temp < 2) {
                code = showers ? (heavy ? 84 : 83) : (heavy ? 69 : 68);
            } else {
                code = showers ? (heavy ? 81 : 80) : (heavy ? 63 : 60);
            }
        } else if (humidity(lat, lon, t) >= 94 && windSpeed(lat, lon, t, false) < 3) {
            code = 45;
        } else {
            code = cloud < 0.3 ? 1 : cloud < 0.65 ? 2 : 3;
        }
        return isNight(lat, lon, t) ? code + 100 : code;
    }

    static String precipType(double lat, double lon, ZonedDateTime t) {
        if (precipitation(lat, lon, t) <= 0) return null;
        double temp = temperature(lat, lon, t);
        return temp < 0.5 ? "snow" : temp < 2 ? "sleet" : "rain";
    }

    // --- Sun (NOAA's approximate equations) ---

    /** Sunrise and sunset of a local date as zoned times; null for polar day or night. */
    static ZonedDateTime[] sun(double lat, double lon, LocalDate date, ZoneId zone) {
        double gamma = 2 * Math.PI / 365.0 * (date.getDayOfYear() - 1);
        double eqTime = 229.18 * (0.000075 + 0.001868 * Math.cos(gamma) - 0.032077 * Math.sin(gamma)
                - 0.014615 * Math.cos(2 * gamma) - 0.040849 * Math.sin(2 * gamma));
        double decl = declination(gamma);
        double cosHa = Math.cos(Math.toRadians(90.833)) / (Math.cos(Math.toRadians(lat)) * Math.cos(decl))
                - Math.tan(Math.toRadians(lat)) * Math.tan(decl);
        if (cosHa < -1 || cosHa > 1) return null;
        double ha = Math.toDegrees(Math.acos(cosHa));
        double riseMinutes = 720 - 4 * (lon + ha) - eqTime;
        double setMinutes = 720 - 4 * (lon - ha) - eqTime;
        ZonedDateTime midnightUtc = date.atStartOfDay(ZoneId.of("UTC"));
        return new ZonedDateTime[]{
                midnightUtc.plusSeconds(Math.round(riseMinutes * 60)).withZoneSameInstant(zone),
                midnightUtc.plusSeconds(Math.round(setMinutes * 60)).withZoneSameInstant(zone)};
    }

    private static double declination(double gamma) {
        return 0.006918 - 0.399912 * Math.cos(gamma) + 0.070257 * Math.sin(gamma) - 0.006758 * Math.cos(2 * gamma)
                + 0.000907 * Math.sin(2 * gamma) - 0.002697 * Math.cos(3 * gamma) + 0.00148 * Math.sin(3 * gamma);
    }

    static boolean isNight(double lat, double lon, ZonedDateTime t) {
        ZonedDateTime[] sun = sun(lat, lon, t.toLocalDate(), t.getZone());
        if (sun == null) return t.getMonthValue() < 3 || t.getMonthValue() > 9;
        return t.isBefore(sun[0]) || !t.isBefore(sun[1]);
    }

    /** The UV index at solar noon of a day, lowered by clouds. */
    static double uvIndex(double lat, double lon, LocalDate date, ZoneId zone) {
        double gamma = 2 * Math.PI / 365.0 * (date.getDayOfYear() - 1);
        double elevation = 90 - lat + Math.toDegrees(declination(gamma));
        if (elevation <= 0) return 0;
        double clear = 8.5 * Math.pow(Math.sin(Math.toRadians(elevation)), 2.5);
        double cloud = cloudiness(lat, lon, date.atTime(13, 0).atZone(zone));
        return Math.round(clear * (1 - 0.6 * cloud) * 10) / 10.0;
    }

    static String dayName(LocalDate date) {
        return date.getDayOfWeek().getDisplayName(TextStyle.FULL, DA);
    }

    static String dayNameCapital(DayOfWeek day) {
        String name = day.getDisplayName(TextStyle.FULL, DA);
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }
}
