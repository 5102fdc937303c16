/*
 * Answers forecast, geocoding and IP requests from five built-in cities rather than live data. Any
 * coordinate resolves to one of them, and the forecast values stay fixed; only the dates and
 * server_time follow the clock.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * The weather and area servers' part of {@link LocalBackend}: the forecast paths of
 * {@code app.weather.net.api.WeatherService} and {@code app.weather.api.DailyApi} (cy/realtime, cy/daily,
 * cy/hourly, cy/minutely; x = longitude, y = latitude), the area paths of {@code app.weather.net.api.AreaService}
 * (address by location and by adcode, IP address, hot cities, area lists and search, city click record) and the
 * IP lookup of {@code app.weather.api.IpApi} (v3/ip).
 *
 * It keeps a plain data set of a few cities (adcode, province, coordinates and their forecast values) and answers
 * from it: a coordinate picks the nearest city, an adcode or a name picks that city. Hot cities are ordered by the
 * clicks recorded; area lists are paged by "page" and "size". Requests come from the loopback address, which the
 * IP table maps to the first city.
 */
final class WeatherService {

    static final String[] PROVINCES = {"110000", "北京市", "310000", "上海市", "440000", "广东省", "330000", "浙江省"};

    static final class City {
        final String adcode;
        final String province;
        final String name;
        final double lat;
        final double lng;
        /** temperature, humidity (0..1), pressure (Pa), visibility (km), wind speed (km/h), wind direction, AQI, UV index */
        final double[] now;
        final String sky;
        /** per day: max, min, wind speed, wind direction, AQI, humidity */
        final double[][] days;
        /** per day: day sky, night sky */
        final String[][] daySkies;

        City(String adcode, String province, String name, double lat, double lng, double[] now, String sky,
             double[][] days, String[][] daySkies) {
            this.adcode = adcode;
            this.province = province;
            this.name = name;
            this.lat = lat;
            this.lng = lng;
            this.now = now;
            this.sky = sky;
            this.days = days;
            this.daySkies = daySkies;
        }
    }

    static final Map<String, String> SKY_NAMES = new LinkedHashMap<>();
    static final List<City> CITIES = new ArrayList<>();
    static final Map<String, Integer> CLICKS = new LinkedHashMap<>();
    static final Map<String, String> IP_TABLE = new LinkedHashMap<>();
    static final int PAGE_SIZE = 20;

    static {
        CITIES.add(new City("110100", "110000", "北京市", 39.9042, 116.4074,
                new double[]{12.4, 0.31, 101820, 18.5, 11.2, 315, 58, 4}, "PARTLY_CLOUDY_DAY",
                new double[][]{{16, 4, 12.1, 320, 61, 0.33}, {18, 6, 9.4, 300, 72, 0.38}, {14, 3, 20.5, 340, 45, 0.28},
                        {17, 5, 8.0, 180, 88, 0.41}, {19, 7, 6.3, 160, 104, 0.47}},
                new String[][]{{"PARTLY_CLOUDY_DAY", "CLEAR_NIGHT"}, {"CLEAR_DAY", "CLEAR_NIGHT"}, {"WIND", "CLOUDY"},
                        {"CLOUDY", "PARTLY_CLOUDY_NIGHT"}, {"HAZE", "HAZE"}}));
        CITIES.add(new City("310100", "310000", "上海市", 31.2304, 121.4737,
                new double[]{19.8, 0.72, 101510, 9.0, 14.6, 110, 42, 3}, "CLOUDY",
                new double[][]{{22, 16, 15.0, 120, 40, 0.70}, {21, 15, 18.2, 90, 38, 0.81}, {24, 17, 10.4, 150, 51, 0.66},
                        {23, 18, 12.7, 135, 47, 0.74}, {20, 14, 25.3, 45, 33, 0.85}},
                new String[][]{{"CLOUDY", "LIGHT_RAIN"}, {"MODERATE_RAIN", "LIGHT_RAIN"}, {"PARTLY_CLOUDY_DAY", "CLOUDY"},
                        {"CLOUDY", "CLOUDY"}, {"HEAVY_RAIN", "MODERATE_RAIN"}}));
        CITIES.add(new City("440100", "440000", "广州市", 23.1291, 113.2644,
                new double[]{26.3, 0.78, 100890, 12.0, 8.1, 160, 35, 7}, "LIGHT_RAIN",
                new double[][]{{29, 22, 9.0, 170, 36, 0.80}, {30, 23, 7.5, 190, 30, 0.76}, {28, 22, 11.8, 200, 28, 0.86},
                        {31, 24, 6.1, 150, 44, 0.72}, {30, 24, 5.0, 140, 49, 0.70}},
                new String[][]{{"LIGHT_RAIN", "CLOUDY"}, {"PARTLY_CLOUDY_DAY", "PARTLY_CLOUDY_NIGHT"},
                        {"STORM_RAIN", "MODERATE_RAIN"}, {"CLEAR_DAY", "CLEAR_NIGHT"}, {"CLEAR_DAY", "PARTLY_CLOUDY_NIGHT"}}));
        CITIES.add(new City("440300", "440000", "深圳市", 22.5431, 114.0579,
                new double[]{25.1, 0.74, 100950, 15.0, 13.0, 135, 29, 6}, "PARTLY_CLOUDY_DAY",
                new double[][]{{28, 22, 13.3, 130, 27, 0.73}, {29, 23, 10.2, 110, 25, 0.77}, {27, 21, 16.4, 90, 31, 0.82},
                        {28, 22, 9.9, 120, 35, 0.75}, {30, 24, 7.2, 160, 38, 0.71}},
                new String[][]{{"PARTLY_CLOUDY_DAY", "PARTLY_CLOUDY_NIGHT"}, {"CLOUDY", "LIGHT_RAIN"},
                        {"MODERATE_RAIN", "LIGHT_RAIN"}, {"PARTLY_CLOUDY_DAY", "CLEAR_NIGHT"}, {"CLEAR_DAY", "CLEAR_NIGHT"}}));
        CITIES.add(new City("330100", "330000", "杭州市", 30.2741, 120.1551,
                new double[]{17.6, 0.66, 101630, 11.0, 6.8, 45, 67, 3}, "FOG",
                new double[][]{{21, 12, 7.0, 60, 70, 0.69}, {22, 13, 8.8, 80, 63, 0.64}, {19, 11, 14.1, 20, 55, 0.78},
                        {20, 12, 9.5, 350, 49, 0.72}, {23, 14, 5.6, 100, 76, 0.60}},
                new String[][]{{"FOG", "CLOUDY"}, {"PARTLY_CLOUDY_DAY", "CLEAR_NIGHT"}, {"LIGHT_RAIN", "LIGHT_RAIN"},
                        {"CLOUDY", "PARTLY_CLOUDY_NIGHT"}, {"CLEAR_DAY", "CLEAR_NIGHT"}}));
        IP_TABLE.put("127.0.0.1", "110100");
        String[] names = {"CLEAR_DAY", "晴", "CLEAR_NIGHT", "晴", "PARTLY_CLOUDY_DAY", "多云", "PARTLY_CLOUDY_NIGHT", "多云",
                "CLOUDY", "阴", "LIGHT_RAIN", "小雨", "MODERATE_RAIN", "中雨", "HEAVY_RAIN", "大雨", "STORM_RAIN", "暴雨",
                "FOG", "雾", "HAZE", "雾霾", "WIND", "大风"};
        for (int i = 0; i < names.length; i += 2) {
            SKY_NAMES.put(names[i], names[i + 1]);
        }
    }

    private WeatherService() {
    }

    static void register() {
        LocalBackend.route("/cy/realtime/v2", WeatherService::realtime);
        LocalBackend.route("/cy/daily/v4", WeatherService::daily);
        LocalBackend.route("/cy/hourly/v2", WeatherService::hourly);
        LocalBackend.route("/cy/minutely/v2", WeatherService::minutely);
        LocalBackend.route("/GetGeoAddressbyLocation/v1", WeatherService::addressByLocation);
        LocalBackend.route("/GetGeoAddressbyName/v2", WeatherService::addressByName);
        LocalBackend.route("/cy/getIpAddr", r -> LocalBackend.ok(ipCity(loopback())));
        LocalBackend.route("/getHotCitys/v1", WeatherService::hotCities);
        LocalBackend.route("/getAreaListBySelect/v1", WeatherService::areaList);
        LocalBackend.route("/getAreaListBySearch/v1", WeatherService::search);
        LocalBackend.route("/recordCityClick/v1", WeatherService::recordClick);
        LocalBackend.route("/v3/ip", WeatherService::amapIp);
    }

    static synchronized void reset() {
        CLICKS.clear();
    }

    /**
     * Every IP lookup uses this fixed address instead of the caller's, so /cy/getIpAddr and /v3/ip
     * always describe the first city. The public AMap IP service instead locates the requesting
     * address or its ip parameter.
     */
    private static String loopback() {
        return "127.0.0.1";
    }

    /**
     * Compares squared degree differences, so it never returns null. A point far outside China
     * still gets one of the five cities, with no "not found" case as a real reverse lookup would
     * have. Example: (35, 118) is 25.48 from Beijing's squared distance and 14.93 from Shanghai's,
     * so Shanghai wins.
     */
    static City nearest(double lat, double lng) {
        City best = CITIES.get(0);
        double bestDistance = Double.MAX_VALUE;
        for (City city : CITIES) {
            double d = (city.lat - lat) * (city.lat - lat) + (city.lng - lng) * (city.lng - lng);
            if (d < bestDistance) {
                bestDistance = d;
                best = city;
            }
        }
        return best;
    }

    static City byCode(String adcode) {
        for (City city : CITIES) {
            if (city.adcode.equals(adcode)) {
                return city;
            }
        }
        return null;
    }

    private static String provinceName(String code) {
        for (int i = 0; i < PROVINCES.length; i += 2) {
            if (PROVINCES[i].equals(code)) {
                return PROVINCES[i + 1];
            }
        }
        return "";
    }

    private static City fromCoordinates(LocalBackend.Request r) throws Exception {
        String x = r.string("x");
        String y = r.string("y");
        if (x.isEmpty() || y.isEmpty()) {
            throw new IllegalArgumentException("x and y are required");
        }
        return nearest(Double.parseDouble(y), Double.parseDouble(x));
    }

    private static JsonObject forecast(City city, String key, Object value) {
        JsonObject result = new JsonObject();
        result.add(key, LocalBackend.GSON.toJsonTree(value));
        JsonObject o = new JsonObject();
        o.addProperty("status", "ok");
        o.addProperty("api_status", "active");
        o.addProperty("api_version", "v2.5");
        o.addProperty("server_time", System.currentTimeMillis() / 1000);
        JsonArray location = new JsonArray();
        location.add(city.lat);
        location.add(city.lng);
        o.add("location", location);
        o.addProperty("lang", "zh_CN");
        o.addProperty("unit", "metric");
        o.addProperty("timezone", "Asia/Shanghai");
        o.add("result", result);
        return o;
    }

    private static SimpleDateFormat dateFormat() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mmZ", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return format;
    }

    private static Calendar today() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    private static JsonObject valueAt(String date, Object value) {
        JsonObject o = new JsonObject();
        o.addProperty("date", date);
        o.add("value", LocalBackend.GSON.toJsonTree(value));
        return o;
    }

    private static JsonObject index(double index, String desc) {
        JsonObject o = new JsonObject();
        o.addProperty("index", (int) index);
        o.addProperty("desc", desc);
        return o;
    }

    private static JsonObject wind(double speed, double direction) {
        JsonObject o = new JsonObject();
        o.addProperty("speed", speed);
        o.addProperty("direction", direction);
        return o;
    }

    private static String uvDesc(double uv) {
        return uv <= 2 ? "最弱" : uv <= 4 ? "弱" : uv <= 6 ? "中等" : uv <= 9 ? "强" : "很强";
    }

    private static String comfortDesc(double temperature) {
        return temperature < 5 ? "冷" : temperature < 15 ? "凉爽" : temperature < 26 ? "舒适" : "热";
    }

    private static String dressingDesc(double temperature) {
        return temperature < 5 ? "寒冷" : temperature < 15 ? "较冷" : temperature < 26 ? "舒适" : "炎热";
    }

    static JsonObject realtimeOf(City city) {
        double[] n = city.now;
        JsonObject o = new JsonObject();
        o.addProperty("status", "ok");
        o.addProperty("temperature", n[0]);
        o.addProperty("humidity", n[1]);
        o.addProperty("pressure", n[2]);
        o.addProperty("visibility", n[3]);
        o.add("wind", wind(n[4], n[5]));
        o.addProperty("skycon", city.sky);
        o.addProperty("description", SKY_NAMES.getOrDefault(city.sky, city.sky));
        JsonObject aqi = new JsonObject();
        aqi.addProperty("chn", n[6]);
        JsonObject air = new JsonObject();
        air.add("aqi", aqi);
        o.add("air_quality", air);
        JsonObject life = new JsonObject();
        life.add("ultraviolet", index(n[7], uvDesc(n[7])));
        life.add("comfort", index(0, comfortDesc(n[0])));
        life.add("cold_risk", index(0, n[0] < 10 ? "易发" : "少发"));
        life.add("car_washing", index(0, city.sky.contains("RAIN") ? "不宜" : "适宜"));
        life.add("dressing", index(0, dressingDesc(n[0])));
        o.add("life_index", life);
        return o;
    }

    static JsonObject dailyOf(City city) {
        SimpleDateFormat format = dateFormat();
        Calendar day = today();
        JsonArray skycon = new JsonArray();
        JsonArray dayCons = new JsonArray();
        JsonArray nightCons = new JsonArray();
        JsonArray temperature = new JsonArray();
        JsonArray winds = new JsonArray();
        JsonArray aqi = new JsonArray();
        JsonArray astro = new JsonArray();
        JsonArray humidity = new JsonArray();
        JsonArray uv = new JsonArray();
        JsonArray comfort = new JsonArray();
        JsonArray cold = new JsonArray();
        JsonArray washing = new JsonArray();
        JsonArray dressing = new JsonArray();
        for (int i = 0; i < city.days.length; i++) {
            double[] d = city.days[i];
            String date = format.format(day.getTime());
            skycon.add(valueAt(date, city.daySkies[i][0]));
            dayCons.add(valueAt(date, city.daySkies[i][0]));
            nightCons.add(valueAt(date, city.daySkies[i][1]));
            JsonObject t = new JsonObject();
            t.addProperty("date", date);
            t.addProperty("max", d[0]);
            t.addProperty("min", d[1]);
            t.addProperty("avg", (d[0] + d[1]) / 2);
            temperature.add(t);
            JsonObject w = new JsonObject();
            w.addProperty("date", date);
            w.add("avg", wind(d[2], d[3]));
            winds.add(w);
            JsonObject a = new JsonObject();
            JsonObject aAvg = new JsonObject();
            aAvg.addProperty("chn", d[4]);
            a.addProperty("date", date);
            a.add("avg", aAvg);
            aqi.add(a);
            JsonObject sun = new JsonObject();
            JsonObject rise = new JsonObject();
            // Sunrise and sunset are two fixed pairs chosen by whether latitude is above 30, the
            // same on every day. A real forecast varies them by date and place.
            rise.addProperty("time", city.lat > 30 ? "06:42" : "06:21");
            JsonObject set = new JsonObject();
            set.addProperty("time", city.lat > 30 ? "17:05" : "17:58");
            sun.addProperty("date", date);
            sun.add("sunrise", rise);
            sun.add("sunset", set);
            astro.add(sun);
            JsonObject h = new JsonObject();
            h.addProperty("date", date);
            h.addProperty("avg", d[5]);
            humidity.add(h);
            double dayUv = city.now[7] + (city.daySkies[i][0].contains("CLEAR") ? 1 : city.daySkies[i][0].contains("RAIN") ? -2 : 0);
            uv.add(index(dayUv, uvDesc(dayUv)));
            comfort.add(index(0, comfortDesc((d[0] + d[1]) / 2)));
            cold.add(index(0, d[1] < 10 ? "易发" : "少发"));
            washing.add(index(0, city.daySkies[i][0].contains("RAIN") ? "不宜" : "适宜"));
            dressing.add(index(0, dressingDesc((d[0] + d[1]) / 2)));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", "ok");
        o.add("skycon", skycon);
        o.add("skycon_08h_20h", dayCons);
        o.add("skycon_20h_32h", nightCons);
        o.add("temperature", temperature);
        o.add("wind", winds);
        JsonObject air = new JsonObject();
        air.add("aqi", aqi);
        o.add("air_quality", air);
        o.add("astro", astro);
        o.add("humidity", humidity);
        JsonObject life = new JsonObject();
        life.add("ultraviolet", uv);
        life.add("comfort", comfort);
        life.add("cold_risk", cold);
        life.add("car_washing", washing);
        life.add("dressing", dressing);
        o.add("life_index", life);
        return o;
    }

    /** The next 24 hours: the temperature follows the day's range (lowest at 05:00, highest at 14:00). */
    static JsonObject hourlyOf(City city) {
        SimpleDateFormat format = dateFormat();
        Calendar hour = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
        hour.set(Calendar.MINUTE, 0);
        hour.set(Calendar.SECOND, 0);
        hour.set(Calendar.MILLISECOND, 0);
        int firstDay = hour.get(Calendar.DAY_OF_YEAR);
        JsonArray skycon = new JsonArray();
        JsonArray temperature = new JsonArray();
        JsonArray winds = new JsonArray();
        for (int i = 0; i < 24; i++) {
            int dayIndex = Math.min(hour.get(Calendar.DAY_OF_YEAR) != firstDay ? 1 : 0, city.days.length - 1);
            double[] d = city.days[dayIndex];
            int h = hour.get(Calendar.HOUR_OF_DAY);
            boolean daytime = h >= 8 && h < 20;
            double phase = Math.cos((h - 14) / 24.0 * 2 * Math.PI);
            String date = format.format(hour.getTime());
            skycon.add(valueAt(date, city.daySkies[dayIndex][daytime ? 0 : 1]));
            temperature.add(valueAt(date, Math.round((d[1] + (d[0] - d[1]) * (phase + 1) / 2) * 10) / 10.0));
            JsonObject w = wind(d[2], d[3]);
            w.addProperty("date", date);
            winds.add(w);
            hour.add(Calendar.HOUR_OF_DAY, 1);
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", "ok");
        o.add("skycon", skycon);
        o.add("temperature", temperature);
        o.add("wind", winds);
        o.addProperty("description", SKY_NAMES.getOrDefault(city.daySkies[0][0], "") + "，今天"
                + SKY_NAMES.getOrDefault(city.daySkies[0][1], "") + "转" + SKY_NAMES.getOrDefault(city.daySkies[1][0], ""));
        return o;
    }

    static Object realtime(LocalBackend.Request r) throws Exception {
        City city = fromCoordinates(r);
        return forecast(city, "realtime", realtimeOf(city));
    }

    static Object daily(LocalBackend.Request r) throws Exception {
        City city = fromCoordinates(r);
        return forecast(city, "daily", dailyOf(city));
    }

    static Object hourly(LocalBackend.Request r) throws Exception {
        City city = fromCoordinates(r);
        return forecast(city, "hourly", hourlyOf(city));
    }

    static Object minutely(LocalBackend.Request r) throws Exception {
        City city = fromCoordinates(r);
        boolean rain = city.sky.contains("RAIN");
        JsonArray precipitation = new JsonArray();
        for (int i = 0; i < 120; i++) {
            // Precipitation is an invented ramp, not data: for a rainy sky, minute i gets 0.2 + (i
            // % 30) / 100, so minute 45 gives 0.35. Any other sky gives 0.0 for all 120 minutes.
            precipitation.add(rain ? 0.2 + (i % 30) / 100.0 : 0.0);
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", "ok");
        o.add("precipitation_2h", precipitation);
        o.addProperty("description", rain ? "未来两小时有雨" : "未来两小时不会下雨");
        return forecast(city, "minutely", o);
    }

    private static JsonObject cityDetail(City city) {
        JsonObject o = new JsonObject();
        o.addProperty("adcode", city.adcode);
        o.addProperty("name", city.name);
        o.addProperty("city", city.name);
        o.addProperty("province", provinceName(city.province));
        o.addProperty("latitude", city.lat);
        o.addProperty("longitude", city.lng);
        return o;
    }

    static Object addressByLocation(LocalBackend.Request r) {
        String[] parts = r.string("location").split(",");
        if (parts.length != 2) {
            return LocalBackend.error(400, "location must be two numbers");
        }
        double a = Double.parseDouble(parts[0].trim());
        double b = Double.parseDouble(parts[1].trim());
        City city = Math.abs(a) > 90 ? nearest(b, a) : nearest(a, b);
        JsonObject component = new JsonObject();
        component.addProperty("adcode", city.adcode);
        component.addProperty("province", provinceName(city.province));
        component.addProperty("city", city.name);
        component.addProperty("district", "");
        JsonObject o = new JsonObject();
        o.addProperty("formatted_address", provinceName(city.province) + city.name);
        o.add("addressComponent", component);
        o.add("pois", new JsonArray());
        return LocalBackend.ok(o);
    }

    static Object addressByName(LocalBackend.Request r) {
        City city = byCode(r.string("adcode"));
        return city == null ? LocalBackend.error(404, "no such adcode") : LocalBackend.ok(cityDetail(city));
    }

    static JsonObject ipCity(String ip) {
        JsonObject o = cityDetail(byCode(IP_TABLE.getOrDefault(ip, CITIES.get(0).adcode)));
        o.addProperty("ip", ip);
        return o;
    }

    static Object amapIp(LocalBackend.Request r) {
        JsonObject city = ipCity(loopback());
        JsonObject o = new JsonObject();
        // Only checks that a key is present; any non-empty value is accepted. The public AMap
        // service rejects keys it has not issued with INVALID_USER_KEY.
        if (r.string("key").isEmpty()) {
            o.addProperty("status", "0");
            o.addProperty("info", "INVALID_USER_KEY");
            return o;
        }
        o.addProperty("status", "1");
        o.addProperty("info", "OK");
        o.add("province", city.get("province"));
        o.add("city", city.get("city"));
        o.add("adcode", city.get("adcode"));
        o.addProperty("rectangle", (city.get("longitude").getAsDouble() - 0.2) + "," + (city.get("latitude").getAsDouble() - 0.2)
                + ";" + (city.get("longitude").getAsDouble() + 0.2) + "," + (city.get("latitude").getAsDouble() + 0.2));
        return o;
    }

    private static JsonObject area(String id, String name, int level) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("adcode", id);
        o.addProperty("level", level);
        return o;
    }

    private static JsonArray page(List<JsonObject> items, LocalBackend.Request r) {
        int size = (int) r.number("size", PAGE_SIZE);
        int from = Math.max(0, ((int) r.number("page", 1) - 1) * size);
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(items.size(), from + size); i++) {
            out.add(items.get(i));
        }
        return out;
    }

    static synchronized Object hotCities(LocalBackend.Request r) {
        List<City> sorted = new ArrayList<>(CITIES);
        sorted.sort((a, b) -> CLICKS.getOrDefault(b.adcode, 0) - CLICKS.getOrDefault(a.adcode, 0));
        List<JsonObject> items = new ArrayList<>();
        for (City city : sorted) {
            items.add(area(city.adcode, city.name, 2));
        }
        return LocalBackend.ok(page(items, r));
    }

    static Object areaList(LocalBackend.Request r) {
        String id = r.string("id");
        List<JsonObject> items = new ArrayList<>();
        if (id.isEmpty()) {
            for (int i = 0; i < PROVINCES.length; i += 2) {
                items.add(area(PROVINCES[i], PROVINCES[i + 1], 1));
            }
        } else {
            for (City city : CITIES) {
                if (city.province.equals(id)) {
                    items.add(area(city.adcode, city.name, 2));
                }
            }
        }
        return LocalBackend.ok(page(items, r));
    }

    static Object search(LocalBackend.Request r) {
        String name = r.string("name").trim();
        List<JsonObject> items = new ArrayList<>();
        if (!name.isEmpty()) {
            for (City city : CITIES) {
                String province = provinceName(city.province);
                if (city.name.contains(name) || province.contains(name) || city.adcode.equals(name)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("adcode", city.adcode);
                    o.addProperty("name", city.name);
                    o.addProperty("fullName", province.equals(city.name) ? city.name : province + " " + city.name);
                    items.add(o);
                }
            }
        }
        return LocalBackend.ok(page(items, r));
    }

    static synchronized Object recordClick(LocalBackend.Request r) {
        String adcode = r.string("adcode");
        if (byCode(adcode) == null) {
            return LocalBackend.error(404, "no such adcode");
        }
        CLICKS.merge(adcode, 1, Integer::sum);
        return LocalBackend.ok(CLICKS.get(adcode));
    }
}
