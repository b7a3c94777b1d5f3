// Part of the backend stand-in (see Backend): an agent's zone: places (sites) with their billing rules and
// live rooms, allotting the zone's cars to places, and the bookings being driven, answered from the store.
package standin;

import static standin.Routes.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;

final class RoutesAgent {
    private RoutesAgent() {}

    static void register(Backend b) {
        b.route("GET site/businessTypeNum", c -> {
            List<JsonObject> s = sites(b, c.user());
            long open = s.stream().filter(x -> is(x, "status", 1)).count();
            return obj("business", open, "unBusiness", s.size() - open);
        });
        b.route("GET site/siteList", c -> b.page(sites(b, c.user()).stream().filter(x -> matches(c, x, "status"))
                .map(x -> siteView(b, x, false)).toList(), c));
        b.route("GET site/fetch", c -> {
            JsonObject u = c.user(), s = b.get("sites", c.tail(2));
            return siteView(b, s, !is(u, "userType", 3));
        });
        b.route("GET site/doBusiness", c -> {
            site(b, c, c.arg("siteId")).addProperty("status", num(c.arg("type")));
            return "";
        });
        b.route("POST site/save", c -> {
            if (c.arg("name").isEmpty()) throw fail("请输入场地名称");
            JsonObject s = c.arg("id").isEmpty() ? b.add("sites", obj("tenantId", str(c.user(), "tenantId"), "status", 0))
                    : site(b, c, c.arg("id"));
            copyArgs(c, s, "id", "billingList", "fileVoList");
            s.add("fileVoList", jsonList(b, c, "fileVoList"));
            JsonObject label = b.find("labels", "id", c.arg("labelId"));
            s.addProperty("labelName", label == null ? "" : str(label, "name"));
            s.addProperty("lableName", str(s, "labelName"));
            RoutesShare.setRules(b, "siteId", id(s), jsonList(b, c, "billingList"));
            return "";
        });
        b.route("GET site/delete", c -> {
            JsonObject s = site(b, c, c.tail(2));
            for (JsonObject car : b.where("cars", "siteId", id(s))) car.addProperty("siteId", "");
            b.remove("sites", s);
            return "";
        });
        b.route("GET site/getSiteSelectList", c -> arr(sites(b, c.user()).stream().map(s -> obj("id", id(s), "name", str(s, "name"))).toList()));
        b.route("GET site/select", c -> arr(sites(b, c.user()).stream().map(s -> obj("id", s.get("id"), "name", str(s, "name"),
                "total", b.where("cars", "siteId", id(s)).size())).toList()));

        // ---------------------------------------------------------------- the zone's cars
        b.route("GET site/allot", c -> {
            List<JsonObject> cars = cars(b, c.user());
            long free = cars.stream().filter(x -> str(x, "siteId").isEmpty()).count();
            return obj("allocated", cars.size() - free, "undistributed", free);
        });
        b.route("GET site/undistributedPage", c -> b.page(cars(b, c.user()).stream().filter(x -> str(x, "siteId").isEmpty())
                .map(x -> carInfo(b, x)).toList(), c));
        b.route("GET site/binding", c -> {
            JsonObject car = RoutesCars.own(b, c.user(), c.arg("carId"));
            car.addProperty("siteId", "1".equals(c.arg("type")) ? id(site(b, c, c.arg("siteId"))) : "");
            return "";
        });
        b.route("GET site/putway", c -> {
            int on = "1".equals(c.arg("type")) ? 1 : 0;
            JsonObject car = RoutesCars.own(b, c.user(), c.arg("carId"));
            car.addProperty("putaway", on);
            car.addProperty("isShare", on);
            return "";
        });
        b.route("GET site/deleteCar", c -> {
            b.remove("cars", RoutesCars.own(b, c.user(), c.tail(2)));
            return "";
        });
        b.route("GET site/carInfo", c -> RoutesCars.named(b, RoutesCars.own(b, c.user(), c.tail(2))));
        b.route("GET reserved/getPageListByAgency", c -> {
            List<JsonObject> cars = cars(b, c.user());
            return b.page(newest(list(b, "reservations", r -> matches(c, r, "status")
                    && cars.stream().anyMatch(x -> is(x, "id", str(r, "shareId"))))).stream().map(r -> {
                JsonObject v = r.deepCopy(), u = person(b, str(r, "userId"));
                v.addProperty("createUserIconStr", str(u, "avatar"));
                v.addProperty("createUserName", str(u, "username"));
                v.addProperty("startTime", str(b.get("cars", str(r, "shareId")), "driveBegin"));
                return v;
            }).toList(), c);
        });

        // ---------------------------------------------------------------- live rooms
        b.route("GET api/v1/liveRoom/getLiveRoomInfoBySiteId", c -> {
            JsonObject room = b.find("liveRooms", "siteId", id(site(b, c, c.tail(4))));
            return room == null ? obj("siteId", c.tail(4)) : room;
        });
        b.route("POST api/v1/liveRoom/saveSiteLiveRoomInfo", c -> {
            JsonObject s = site(b, c, c.arg("siteId")), room = b.find("liveRooms", "siteId", id(s));
            if (room == null) room = b.add("liveRooms", obj("siteId", id(s)));
            copyArgs(c, room, "id", "siteId");
            return "";
        });
    }

    private static List<JsonObject> sites(Backend b, JsonObject u) {
        if (!is(u, "userType", 3)) throw fail("仅代理可操作");
        return list(b, "sites", s -> is(s, "tenantId", str(u, "tenantId")));
    }

    private static List<JsonObject> cars(Backend b, JsonObject u) {
        if (!is(u, "userType", 3)) throw fail("仅代理可操作");
        return list(b, "cars", x -> RoutesCars.mayUse(u, x));
    }

    private static JsonObject site(Backend b, Backend.Call c, String id) {
        JsonObject s = b.get("sites", id);
        if (!sites(b, c.user()).contains(s)) throw fail("无权操作该场地");
        return s;
    }

    /** A car as the place and car lists read it. */
    static JsonObject carInfo(Backend b, JsonObject car) {
        JsonObject v = car.deepCopy();
        v.remove("password");
        v.add("carId", car.get("id"));
        v.addProperty("imgStr", str(car, "mainImg"));
        v.addProperty("lineUpNumber", b.where("reservations", "shareId", id(car)).stream()
                .filter(r -> is(r, "status", 1) || is(r, "status", 4)).count());
        v.addProperty("isAdminUserReserved", 0);
        return v;
    }

    /** A place with its cars (for users: the listed ones), counts, billing rules and live room. */
    static JsonObject siteView(Backend b, JsonObject s, boolean forUser) {
        JsonObject v = s.deepCopy();
        JsonArray cars = new JsonArray();
        int online = 0, driving = 0, waiting = 0;
        for (JsonObject car : b.where("cars", "siteId", id(s))) {
            if (forUser && !(is(car, "isShare", 1) && is(car, "putaway", 1))) continue;
            JsonObject info = carInfo(b, car);
            cars.add(info);
            waiting += num(str(info, "lineUpNumber"));
            if (is(car, "status", 1)) driving++;
            else if (is(car, "status", 2)) online++;
        }
        v.add("carInfoList", cars);
        v.addProperty("lineUpNum", waiting);
        v.addProperty("onlineNum", online);
        v.addProperty("driveNum", driving);
        v.add("billingList", RoutesShare.rules(b, "siteId", id(s)));
        JsonObject room = b.find("liveRooms", "siteId", id(s));
        v.add("liveRoomInfoVO", room == null ? obj("siteId", id(s)) : room);
        return v;
    }
}
