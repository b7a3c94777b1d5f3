// Part of the backend stand-in (see Backend): shared cars and sites for users, billing rules, bookings and
// their queue, appeals, the drive sessions (start, keep-alive, end with the charge), driving records and
// rankings. Booking and driving check the balance; a charge is taken from it when a drive ends.
package standin;

import static standin.Routes.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class RoutesShare {
    private RoutesShare() {}

    private static final String[] KINDS = {"", "turn", "time", "play"};   // billingType 1, 2, 3
    private static final String[] KIND_NAMES = {"", "按次计费", "按时计费", "畅玩计费"};

    static void register(Backend b) {
        // ---------------------------------------------------------------- what a user can book
        b.route("GET share/page", c -> {
            JsonObject u = c.user();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject car : list(b, "cars", x -> listed(x) && str(x, "siteId").isEmpty() && is(x, "tenantId", str(u, "tenantId")))) {
                JsonArray rules = carRules(b, car).getAsJsonArray("turn");
                JsonObject r = rules.size() > 0 ? rules.get(0).getAsJsonObject() : new JsonObject();
                out.add(obj("id", id(car), "name", str(car, "carName"), "time", str(r, "startTime"), "cell", str(r, "cell"),
                        "imgStr", str(car, "mainImg"), "isSetPassword", car.get("isSetPassword"),
                        "locProvince", str(car, "locProvince"), "locCity", str(car, "locCity")));
            }
            JsonObject p = b.page(out, c);
            p.add("total", p.get("pages"));           // the app reads total as the page count
            return p;
        });
        b.route("GET site/page", c -> {
            JsonObject u = c.user();
            return b.page(list(b, "sites", s -> is(s, "status", 1) && is(s, "tenantId", str(u, "tenantId"))
                    && b.where("cars", "siteId", id(s)).stream().anyMatch(x -> listed(x) && matches(c, x, "carType")))
                    .stream().map(s -> RoutesAgent.siteView(b, s, true)).toList(), c);
        });
        b.route("GET share/getShareRule", signedIn(c -> carRules(b, b.get("cars", c.tail(2)))));
        b.route("POST reserved/checkPassword", signedIn(c -> {
            JsonObject car = b.get("cars", c.tail(2));
            if (is(car, "isSetPassword", 1) && !c.tail(3).equals(str(car, "password"))) throw fail("密码错误");
            return "";
        }));
        b.route("POST reserved/save", c -> book(b, c, c.arg("shareId"), false));
        b.route("POST site/subscribe", c -> book(b, c, c.arg("carId"), true));

        // ---------------------------------------------------------------- bookings and appeals
        b.route("GET reserved/page", c -> b.page(newest(b.where("reservations", "userId", id(c.user()))), c));
        b.route("GET reserved/pageAppeal", c -> b.page(newest(list(b, "reservations",
                r -> is(r, "userId", id(c.user())) && is(r, "isAppeal", 1))), c));
        b.route("GET reserved/fetch", c -> reservation(b, c, c.tail(2)));
        Backend.Handler cancel = c -> {
            JsonObject r = reservation(b, c, c.tail(2));
            if (!is(r, "status", 1) && !is(r, "status", 4)) throw fail("当前预约不能取消");
            r.addProperty("status", 2);
            for (JsonObject d : b.where("deposits", "reservationNumber", str(r, "reservationNumber")))
                RoutesWallet.backDeposit(b, d, 0, new JsonArray());
            queue(b, str(r, "shareId"));
            return "";
        };
        b.route("GET reserved/cancel", cancel);
        b.route("GET reserved/siteCancel", cancel);
        b.route("GET reserved/appealReason", signedIn(c -> b.all("appealReasons")));
        b.route("POST reserved/appeal", c -> {
            JsonObject r = reservation(b, c, c.arg("id"));
            if (!is(r, "status", 3)) throw fail("当前预约不能申诉");
            if (c.arg("refundReason").isEmpty()) throw fail("请选择申诉原因");
            copyArgs(c, r, "id");
            r.addProperty("isAppeal", 1);
            r.addProperty("refundStatus", 1);
            r.addProperty("refundAuditReason", "");
            return "";
        });
        b.route("GET reserved/nextReadyV2", c -> {
            for (JsonObject r : b.where("reservations", "userId", id(c.user())))
                if (is(r, "status", 4))
                    return obj("id", id(r), "carId", str(r, "shareId"), "message", "轮到您驾驶了，请尽快开始驾驶", "status", 1,
                            "payCurrencyType", r.get("payCurrencyType"), "carType", str(r, "carType"),
                            "carSubType", str(r, "carSubType"), "billing", r.get("billing"));
            return null;
        });

        // ---------------------------------------------------------------- drive sessions
        b.route("GET reserved/startDrive", c -> {
            JsonObject u = c.user(), car = b.get("cars", c.arg("carId"));
            if (!"1".equals(c.arg("type"))) return endIfMine(b, u, car, c.arg("id"), true);
            if (is(car, "status", 1) && !is(car, "driverId", id(u))) throw fail("车辆正在驾驶中，请稍后");
            if (!c.arg("id").isEmpty()) {
                JsonObject r = reservation(b, c, c.arg("id"));
                if (!is(r, "shareId", id(car)) || !is(r, "status", 4) && !is(r, "status", 5)) throw fail("还未轮到您驾驶");
                String purse = purse(r);
                if (num(str(u, purse)) < num(str(r.getAsJsonObject("billing"), "cell")))
                    throw fail(purse.equals("energy") ? "能量不足！" : "余额不足，请充值");
                r.addProperty("status", 5);
            } else if (!RoutesCars.mayUse(u, car)) {
                throw fail("无权驾驶该车辆");
            }
            car.addProperty("status", 1);
            car.addProperty("driverId", id(u));
            car.addProperty("reservationId", c.arg("id"));
            car.addProperty("driveStart", System.currentTimeMillis());
            car.addProperty("driveBegin", now());
            return "";
        });
        b.route("GET reserved/stopDriveByCarId", c -> endIfMine(b, c.user(), b.get("cars", c.arg("carId")), "", true));
        b.route("GET reserved/confirmStart", c -> {
            JsonObject r = reservation(b, c, c.arg("id")), car = b.get("cars", str(r, "shareId"));
            if (!is(car, "driverId", id(c.user()))) throw fail("驾驶已结束");
            if ("1".equals(c.arg("type"))) car.addProperty("driveStart", System.currentTimeMillis());
            else endIfMine(b, c.user(), car, id(r), false);
            return obj("info", car);
        });
        b.route("POST reserved/updateDriveTime", c -> {
            JsonObject u = c.user(), car = b.get("cars", c.arg("carId"));
            if (!is(car, "driverId", id(u))) return obj("status", 3, "message", "驾驶已结束");
            JsonObject r = b.find("reservations", "id", str(car, "reservationId"));
            if (r != null) {
                JsonObject bill = r.getAsJsonObject("billing");
                int minutes = minutes(car);
                if (num(str(bill, "billingType")) == 1 && minutes > num(str(bill, "startTime"))) {
                    endIfMine(b, u, car, id(r), true);
                    return obj("status", 3, "message", "驾驶时间到了-即将退出驾驶页面");
                }
                if (cost(bill, minutes) > num(str(u, purse(r)))) {
                    endIfMine(b, u, car, id(r), true);
                    return obj("status", 3, "message", "余额不足，驾驶已结束");
                }
            }
            return obj("status", 5, "message", "驾驶中");
        });
        b.route("POST drivingRecord/addDriveTime", c -> {
            JsonObject u = c.user();
            u.addProperty("onlineSeconds", num(str(u, "onlineSeconds")) + num(c.arg("seconds")));
            return "";
        });

        // ---------------------------------------------------------------- records and rankings
        b.route("GET drivingRecord/page", c -> {
            JsonObject u = c.user();
            return b.page(newest(list(b, "drivingRecords", d -> is(d, "userId", id(u))
                    || is(u, "userType", 3) && is(d, "tenantId", str(u, "tenantId")))), c);
        });
        b.route("GET drivingRecord/ranking2", c -> {
            JsonObject me = c.user();
            int type = num(c.arg("type"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : b.where("users", "userType", "2")) {
                int total = type == 1 ? num(str(u, "rechargeTotal"))
                        : type == 2 ? b.where("drivingRecords", "userId", id(u)).stream().mapToInt(d -> num(str(d, "durationTime"))).sum()
                        : type == 3 ? (int) RoutesCars.mine(b, u).stream().filter(x -> is(x, "isShare", 1)).count()
                        : num(str(u, "onlineSeconds")) / 60;
                rows.add(obj("id", u.get("id"), "iconStr", str(u, "avatar"), "username", str(u, "username"),
                        "payAmount", String.valueOf(total), "total", String.valueOf(total)));
            }
            rows.sort(Comparator.comparingInt(x -> -num(str(x, "total"))));
            JsonObject mine = new JsonObject();
            for (int i = 0; i < rows.size(); i++) {
                rows.get(i).addProperty("showNumber", String.valueOf(i + 1));
                if (is(rows.get(i), "id", id(me))) mine = rows.get(i);
            }
            return obj("rankingList", arr(rows), "myRanking", mine);
        });
    }

    /** A car's rules by kind: {turn, time, play}; a site's car uses the site's rules. */
    static JsonObject carRules(Backend b, JsonObject car) {
        return str(car, "siteId").isEmpty() ? rules(b, "shareId", id(car)) : rules(b, "siteId", str(car, "siteId"));
    }

    static JsonObject rules(Backend b, String field, String id) {
        JsonObject r = obj("turn", new JsonArray(), "time", new JsonArray(), "play", new JsonArray());
        for (JsonObject x : b.where("rules", field, id)) {
            int t = num(str(x, "billingType"));
            if (t >= 1 && t <= 3) r.getAsJsonArray(KINDS[t]).add(x);
        }
        return r;
    }

    /** Replaces the rules of a shared car or a site with the list the app sent. */
    static void setRules(Backend b, String field, String id, JsonArray list) {
        b.where("rules", field, id).forEach(x -> b.remove("rules", x));
        for (JsonElement e : list) {
            JsonObject x = e.getAsJsonObject().deepCopy();
            x.remove("id");
            x.remove("selected");
            x.addProperty(field, id);
            b.add("rules", x);
        }
    }

    private static boolean listed(JsonObject car) { return is(car, "isShare", 1) && is(car, "putaway", 1); }

    private static String purse(JsonObject r) { return is(r, "payCurrencyType", 201) ? "energy" : "balance"; }

    private static int minutes(JsonObject car) {
        return (int) Math.max(1, (System.currentTimeMillis() - car.get("driveStart").getAsLong() + 59_999) / 60_000);
    }

    /** Per use or per play: the rule's price; by time: the price per startTime minutes. */
    private static int cost(JsonObject bill, int minutes) {
        int cell = num(str(bill, "cell"));
        return num(str(bill, "billingType")) == 2 ? (int) Math.ceil((double) cell * minutes / Math.max(1, num(str(bill, "startTime")))) : cell;
    }

    private static JsonObject reservation(Backend b, Backend.Call c, String id) {
        JsonObject r = b.get("reservations", id);
        if (!is(r, "userId", id(c.user()))) throw fail("预约不存在");
        return r;
    }

    /** A booking of a shared car with one of its rules; with the site's deposit when booked at a site. */
    private static JsonObject book(Backend b, Backend.Call c, String carId, boolean atSite) {
        JsonObject u = c.user(), car = b.get("cars", carId), rule = b.get("rules", c.arg("billingId"));
        if (!listed(car)) throw fail("该车辆暂未共享");
        if (is(car, "isSetPassword", 1) && !c.arg("password").equals(str(car, "password"))) throw fail("密码错误");
        if (!is(rule, "shareId", carId) && !(is(rule, "siteId", str(car, "siteId")) && !str(car, "siteId").isEmpty()))
            throw fail("计费规则不存在");
        JsonObject site = b.find("sites", "id", str(car, "siteId"));
        int cash = atSite && site != null ? num(str(site, "cashPledge")) : 0, cell = num(str(rule, "cell"));
        int kind = num(str(rule, "billingType")), type = num(c.arg("payCurrencyType")) == 201 ? 201 : 101;
        String purse = type == 201 ? "energy" : "balance";
        if (num(str(u, "balance")) < cash || num(str(u, purse)) < cell + (type == 101 ? cash : 0))
            throw fail(type == 201 ? "能量不足！" : "余额不足，请充值");
        JsonObject r = b.add("reservations", obj("userId", id(u), "createUserId", id(u), "shareId", carId, "siteId", str(car, "siteId"),
                "siteName", RoutesCars.siteName(b, car), "carName", str(car, "carName"), "carType", str(car, "carType"),
                "carSubType", str(car, "carSubType"), "imgStr", str(car, "mainImg"), "billingId", id(rule),
                "billing", obj("billingType", kind, "startTime", num(str(rule, "startTime")), "cell", cell),
                "payCurrencyType", type, "chargeMode", kind, "status", 1, "createDate", now(), "isAppeal", 0));
        r.addProperty("reservationNumber", "YY" + id(r));
        if (cash > 0) {
            RoutesWallet.pay(b, u, "balance", -cash, "场地押金");
            b.add("deposits", obj("userId", id(u), "userName", str(u, "username"), "iconStr", str(u, "avatar"),
                    "tenantId", str(car, "tenantId"), "siteName", str(site, "name"), "carName", str(car, "carName"),
                    "billingTypeName", KIND_NAMES[Math.max(0, Math.min(3, kind))], "reservationNumber", str(r, "reservationNumber"),
                    "beginDateStr", now(), "endDateStr", "", "money", String.valueOf(cash), "backMoney", "0",
                    "cashPledgeStatus", 1, "detailList", new JsonArray()));
        }
        queue(b, carId);
        JsonObject out = r.deepCopy();
        out.addProperty("peopleNumber", num(str(r, "currentNumber")));
        return out;
    }

    /** Numbers the car's waiting bookings; the first one is ready (4) when nobody drives the car. */
    static void queue(Backend b, String carId) {
        JsonObject car = b.get("cars", carId);
        List<JsonObject> active = list(b, "reservations", r -> is(r, "shareId", carId) && (is(r, "status", 1) || is(r, "status", 4) || is(r, "status", 5)));
        int ahead = is(car, "status", 1) && active.stream().noneMatch(r -> is(r, "status", 5)) ? 1 : 0;
        for (JsonObject r : active) {
            if (!is(r, "status", 5)) {
                r.addProperty("currentNumber", ahead);
                if (ahead == 0) r.addProperty("status", 4);
            }
            ahead++;
        }
    }

    /** Ends the user's drive of the car (booking id optional): charges a booking, writes the record, frees the car. */
    static String endIfMine(Backend b, JsonObject u, JsonObject car, String reservationId, boolean charge) {
        JsonObject r = b.find("reservations", "id", reservationId.isEmpty() ? str(car, "reservationId") : reservationId);
        if (r != null && !is(r, "userId", id(u))) r = null;
        boolean driving = is(car, "driverId", id(u));
        if (r != null && !driving) {                       // a booking whose drive is no longer on: just close it
            if (is(r, "status", 5)) r.addProperty("status", 3);
            return "";
        }
        if (!driving) return "";
        int minutes = minutes(car), cost = 0, type = 101;
        if (r != null) {
            type = num(str(r, "payCurrencyType"));
            cost = charge ? Math.min(cost(r.getAsJsonObject("billing"), minutes), num(str(u, purse(r)))) : 0;
            if (cost > 0) RoutesWallet.pay(b, u, purse(r), -cost, type == 201 ? "驾驶消耗能量" : "驾驶消费");
            r.addProperty("status", 3);
            r.addProperty("isSettlement", 0);
        }
        b.add("drivingRecords", obj("userId", id(u), "username", str(u, "username"), "tenantId", str(car, "tenantId"),
                "carId", id(car), "carName", str(car, "carName"), "imgStr", str(car, "mainImg"), "siteName", RoutesCars.siteName(b, car),
                "subscribeId", r == null ? "" : id(r), "chargeMode", r == null ? 0 : r.get("chargeMode"), "createDate", now(),
                "beginDate", str(car, "driveBegin"), "endDate", now(), "durationTime", String.valueOf(minutes), "payCurrencyType", type,
                "consumption", String.valueOf(type == 101 ? cost : 0), "payEnergy", String.valueOf(type == 201 ? cost : 0),
                "residue", String.valueOf(num(str(u, "balance"))), "residueEnergy", String.valueOf(num(str(u, "energy"))), "deductMoney", 0, "carOwenReason", ""));
        car.addProperty("status", 2);
        for (String f : new String[] {"driverId", "reservationId", "driveStart", "driveBegin"}) car.remove(f);
        queue(b, id(car));
        return "";
    }
}
