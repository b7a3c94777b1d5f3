// Part of the backend stand-in (see Backend): balances, bills, deposits (site cash pledges) and their
// refund, recharge activities, payment orders and withdrawals. Payment orders are refused: nothing the app
// does makes money paid; balances change only by what the store already holds (a test's setBalance).
package standin;

import static standin.Routes.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;

final class RoutesWallet {
    private RoutesWallet() {}

    static void register(Backend b) {
        b.route("GET wallet/getBalanceInfo", c -> {
            JsonObject u = c.user();
            return obj("balance", num(str(u, "balance")), "energy", num(str(u, "energy")),
                    "frozenMoney", String.valueOf(frozen(b, u).stream().mapToInt(d -> num(str(d, "money"))).sum()),
                    "time", String.valueOf(num(str(u, "onlineSeconds")) / 3600));
        });
        b.route("GET wallet/getDetailInfo", c -> {
            String type = c.arg("incomeExpensesType");
            return b.page(newest(list(b, "walletDetails", d -> is(d, "userId", id(c.user()))
                    && (type.isEmpty() || type.equals("-1") || is(d, "incomeExpensesType", type)))), c);
        });
        b.route("GET wallet/frozenList", c -> b.page(newest(frozen(b, c.user())).stream().map(d -> obj("payMoney", str(d, "money"),
                "reservationNumber", str(d, "reservationNumber"), "username", str(d, "userName"))).toList(), c));
        b.route("GET wallet/cashPledgeListByShare", c -> b.page(newest(b.where("deposits", "userId", id(c.user()))), c));
        b.route("GET wallet/cashPledgeTotal", c -> obj("totalMoney", String.valueOf(b.where("deposits", "userId", id(c.user()))
                .stream().filter(d -> is(d, "cashPledgeStatus", 1)).mapToInt(d -> num(str(d, "money"))).sum())));
        b.route("GET wallet/cashPledgeList", c -> b.page(newest(zoneDeposits(b, c.user()).stream()
                .filter(d -> matches(c, d, "cashPledgeStatus")).toList()), c));
        b.route("GET feeDeduction/list", signedIn(c -> b.all("feeDeductions")));
        b.route("POST wallet/cashPledgeBack", c -> {
            JsonObject d = b.get("deposits", c.arg("id"));
            if (!zoneDeposits(b, c.user()).contains(d) || !is(d, "cashPledgeStatus", 1)) throw fail("该押金不可退还");
            JsonArray items = new JsonArray();
            int deducted = 0;
            for (JsonElement e : jsonList(b, c, "feeDedutionIds")) {
                JsonObject f = b.get("feeDeductions", e.getAsString());
                items.add(obj("content", str(f, "content"), "money", str(f, "money")));
                deducted += num(str(f, "money"));
            }
            deducted = Math.min(deducted, num(str(d, "money")));
            if (deducted > 0) pay(b, c.user(), "balance", deducted, "押金扣款");
            backDeposit(b, d, deducted, items);
            return "";
        });

        // ---------------------------------------------------------------- recharge and payment (refused)
        b.route("GET api/v1/rechargeActivity/getPageListToUser", signedIn(c -> b.page(list(b, "rechargeActivities", x -> true), c)));
        for (String p : new String[] {"preOrderWx", "preOrderAli", "preOrderMoss", "preActivityOrderWx", "preActivityOrderAli", "preActivityOrderMoss"})
            b.route("GET payApi/" + p, c -> {
                c.user();
                throw fail("暂不支持在线支付，请联系客服");
            });
        b.route("GET payApi/queryOrderMoss", signedIn(c -> {
            JsonObject order = b.find("payOrders", "order_no", c.arg("payNo"));
            if (order == null) throw fail("订单不存在");
            return order;
        }));

        // ---------------------------------------------------------------- withdrawals
        b.route("POST withdrawDeposit/save", c -> {
            JsonObject u = c.user();
            int money = num(c.arg("money"));
            if (money <= 0 || c.arg("withdrawAccount").isEmpty()) throw fail("请填写提现金额和账户");
            if (money > num(str(u, "balance"))) throw fail("余额不足");
            pay(b, u, "balance", -money, "提现");
            JsonObject w = b.add("withdrawals", obj("userId", id(u), "createTime", now(), "status", 0));
            copyArgs(c, w, "userId");
            return "";
        });
        b.route("GET withdrawDeposit/pageListByUser", c -> b.page(newest(b.where("withdrawals", "userId", id(c.user()))), c));
        b.route("GET withdrawDeposit/accountDetail", c -> {
            List<JsonObject> w = newest(b.where("withdrawals", "userId", id(c.user())));
            return w.isEmpty() ? "" : str(w.get(0), "withdrawAccount");
        });
    }

    /** Adds delta to a user's balance or energy and writes the bill line. */
    static void pay(Backend b, JsonObject u, String purse, int delta, String typeName) {
        u.addProperty(purse, num(str(u, purse)) + delta);
        b.add("walletDetails", obj("userId", id(u), "createDate", now(), "incomeExpensesType", delta >= 0 ? 1 : 2,
                "money", String.valueOf(delta), "typeName", typeName));
    }

    /** Closes a deposit: what is not deducted goes back to the user's balance. */
    static void backDeposit(Backend b, JsonObject d, int deducted, JsonArray items) {
        int back = num(str(d, "money")) - deducted;
        pay(b, person(b, str(d, "userId")), "balance", back, "押金退还");
        d.addProperty("backMoney", String.valueOf(back));
        d.addProperty("cashPledgeStatus", 2);
        d.addProperty("endDateStr", now());
        d.add("detailList", items);
    }

    /** Deposits still held: a user's own, or for an agent those of the zone. */
    private static List<JsonObject> frozen(Backend b, JsonObject u) {
        return (is(u, "userType", 3) ? zoneDeposits(b, u) : b.where("deposits", "userId", id(u))).stream()
                .filter(d -> is(d, "cashPledgeStatus", 1)).toList();
    }

    private static List<JsonObject> zoneDeposits(Backend b, JsonObject u) {
        if (!is(u, "userType", 3)) throw fail("仅代理可操作");
        return b.where("deposits", "tenantId", str(u, "tenantId"));
    }
}
