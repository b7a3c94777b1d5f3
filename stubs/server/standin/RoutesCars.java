// Part of the backend stand-in (see Backend): the user's own cars (bind, edit, unbind, share settings),
// a car's details and driving settings, the onlooker data, faults and warnings, answered from the store.
package standin;

import static standin.Routes.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.Map;

final class RoutesCars {
    private RoutesCars() {}

    static void register(Backend b) {
        for (JsonElement car : b.all("cars")) withDefaults(b, car.getAsJsonObject());

        b.route("GET info/home", c -> obj("personage", arr(mine(b, c.user()))));
        b.route("GET info/carInfoAllByUser", c -> {
            List<JsonObject> own = mine(b, c.user());
            return obj("personage", arr(own.stream().filter(x -> !is(x, "isShare", 1)).toList()),
                    "share", arr(own.stream().filter(x -> is(x, "isShare", 1)).toList()));
        });
        b.route("GET info/getCarInfo", signedIn(c -> {
            JsonObject car = b.get("cars", c.tail(2)), rules = RoutesShare.carRules(b, car);
            rules.entrySet().removeIf(e -> e.getValue().getAsJsonArray().size() == 0);   // a kind without rules is absent
            return obj("info", named(b, car), "billingList", rules, "areaList", car.has("areaList") ? car.get("areaList") : new JsonArray());
        }));
        b.route("GET info/carFirm", signedIn(c -> b.all("firms")));
        // Bind a new car (no id) or save an edited one; an agent's new car goes to the zone, unallotted.
        b.route("POST info/bindingCar", c -> {
            JsonObject u = c.user(), car = c.arg("id").isEmpty() ? null : own(b, u, c.arg("id"));
            if (c.arg("carName").isEmpty()) throw fail("请输入车辆名称");
            if (car == null) {
                car = b.add("cars", withDefaults(b, obj("userId", is(u, "userType", 3) ? "" : id(u), "tenantId", str(u, "tenantId"),
                        "transmitter", num(c.arg("receiver")), "createDate", now())));
            }
            copyArgs(c, car, "id", "car_type", "hardwareId");
            if (c.body.has("car_type")) car.add("carType", c.body.get("car_type"));
            JsonObject f = b.find("files", "id", c.arg("fileId"));
            if (f != null) {
                car.add("mainImg", f.get("attDir"));
                car.add("fileList", arr(List.of(f)));
            }
            return car;
        });
        b.route("GET info/relieve", c -> {
            JsonObject car = own(b, c.user(), c.tail(2));
            car.addProperty("userId", "");
            car.addProperty("isShare", 0);
            car.addProperty("putaway", 0);
            return "";
        });
        b.route("GET share/putaway", c -> {
            JsonObject car = own(b, c.user(), c.arg("id"));
            int on = "2".equals(c.arg("type")) ? 0 : 1;
            car.addProperty("isShare", on);
            car.addProperty("putaway", on);
            return "";
        });
        b.route("POST share/shareCar", c -> {
            JsonObject car = own(b, c.user(), c.arg("id"));
            copyArgs(c, car, "id", "billingList");
            RoutesShare.setRules(b, "shareId", id(car), jsonList(b, c, "billingList"));
            car.addProperty("isShare", 1);
            car.addProperty("putaway", 1);
            car.addProperty("isSetPassword", str(car, "password").isEmpty() ? 0 : 1);
            return true;
        });
        Backend.Handler edit = c -> {
            JsonObject car = driven(b, c.user(), c.arg("carId").isEmpty() ? c.arg("id") : c.arg("carId"));
            copyArgs(c, car, "id", "carId");
            if (c.query.containsKey("password")) car.addProperty("isSetPassword", c.arg("password").isEmpty() ? 0 : 1);
            return "";
        };
        b.route("POST info/edit", edit);
        b.route("POST info/personalEdit", edit);
        b.route("POST info/changeBinding", c -> {
            driven(b, c.user(), c.arg("id")).addProperty("isBinding", num(c.arg("type")));
            return "";
        });
        b.route("GET api/v1/config/getIPConfigData", signedIn(c -> first(b, "config")));
        b.route("GET api/v1/device/onlookerData", signedIn(c -> {
            JsonObject car = b.get("cars", c.arg("carId"));
            return obj("gsm", car.get("gsm"), "lat", car.get("latitude"), "lon", car.get("longitude"), "speed", car.get("speed"),
                    "state", car.get("status"), "volt", car.get("volt").getAsInt() / 100);   // the car keeps volts x 100, as the vehicle reports
        }));
        b.route("GET api/v1/third/yingshiToken", c -> { throw fail("萤石云服务未开通"); });

        // ---------------------------------------------------------------- faults and warnings
        b.route("GET api/v1/carFault/list", signedIn(c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : b.all("carFaults")) out.add(e.getAsJsonObject().get("content"));
            return out;
        }));
        b.route("POST api/v1/carFault/apply", c -> {
            JsonObject u = c.user(), car = b.get("cars", c.arg("carId"));
            b.add("warnings", obj("carId", id(car), "name", str(car, "carName"), "imgStr", str(car, "mainImg"),
                    "siteName", siteName(b, car), "adminId", id(u), "faultInfo", c.arg("faultInfo"),
                    "warningInfo", c.arg("faultInfo"), "description", c.arg("description"), "status", 0, "createDate", now()));
            return "";
        });
        b.route("GET warning/dataQuantity", c -> {
            List<JsonObject> w = warnings(b, c.user());
            long stay = w.stream().filter(x -> is(x, "status", 0)).count();
            return obj("stay", stay, "yet", w.size() - stay);
        });
        b.route("GET warning/infoList", c -> b.page(newest(warnings(b, c.user()).stream().filter(x -> matches(c, x, "status")).toList()), c));
        b.route("GET warning/dispose", c -> {
            warning(b, c).addProperty("status", 1);
            return "";
        });
        b.route("GET warning/delete", c -> {
            b.remove("warnings", warning(b, c));
            return "";
        });
    }

    /** Fills what a car doesn't say from the seed's carDefaults (channels, controls, camera firm 0...). */
    static JsonObject withDefaults(Backend b, JsonObject car) {
        if (b.all("carDefaults").size() > 0)
            for (Map.Entry<String, JsonElement> e : first(b, "carDefaults").entrySet())
                if (!car.has(e.getKey())) car.add(e.getKey(), e.getValue().deepCopy());
        return car;
    }

    /** The car with the names of its type and subtype, as the dictionary holds them. */
    static JsonObject named(Backend b, JsonObject car) {
        JsonObject out = car.deepCopy();
        for (JsonObject d : b.where("dict", "dictCode", "car_type"))
            if (is(d, "itemValue", str(car, "carType"))) out.add("carTypeName", d.get("itemText"));
        for (JsonObject d : b.where("dict", "dictCode", "car_sub_type"))
            if (is(d, "itemValue", str(car, "carSubType"))) out.add("carSubTypeName", d.get("itemText"));
        return out;
    }

    static List<JsonObject> mine(Backend b, JsonObject u) { return b.where("cars", "userId", id(u)); }

    /** The user's own car, or (for an agent) a car of the agent's zone that no user owns. */
    static boolean mayUse(JsonObject u, JsonObject car) {
        return !id(u).isEmpty() && is(car, "userId", id(u)) || is(u, "userType", 3) && !str(u, "tenantId").isEmpty()
                && is(car, "tenantId", str(u, "tenantId")) && str(car, "userId").isEmpty();
    }

    static JsonObject own(Backend b, JsonObject u, String carId) {
        JsonObject car = b.get("cars", carId);
        if (!mayUse(u, car)) throw fail("无权操作该车辆");
        return car;
    }

    /** A car the user may use, or the one the user is driving now (its settings and remote mode). */
    private static JsonObject driven(Backend b, JsonObject u, String carId) {
        JsonObject car = b.get("cars", carId);
        if (!mayUse(u, car) && !is(car, "driverId", id(u))) throw fail("无权操作该车辆");
        return car;
    }

    static String siteName(Backend b, JsonObject car) {
        JsonObject s = b.find("sites", "id", str(car, "siteId"));
        return s == null ? "" : str(s, "name");
    }

    private static List<JsonObject> warnings(Backend b, JsonObject u) {
        return list(b, "warnings", w -> {
            JsonObject car = b.find("cars", "id", str(w, "carId"));
            return car != null && mayUse(u, car);
        });
    }

    private static JsonObject warning(Backend b, Backend.Call c) {
        JsonObject w = b.get("warnings", c.tail(2));
        if (!warnings(b, c.user()).contains(w)) throw fail("无权操作该报警");
        return w;
    }
}
