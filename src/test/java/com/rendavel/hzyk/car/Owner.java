/*
 * Creates a new user per instance with its own phone number and logs it in through the backend. It
 * stores the session token with PreferencesUtils so the app's screens act as that user, and uses
 * the same token to call backend routes over HTTP that bind, share and report cars. Static helpers
 * read a fragment's RecyclerView: rows lays it out and returns its row views, names reads each
 * row's name, and row finds one by name.
 */
package com.rendavel.hzyk.car;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.StandIns;
import com.yp.common.preferences.PreferencesUtils;
import org.robolectric.RuntimeEnvironment;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** A new user of these tests (own phone number), signed in to the app, with cars bound through the backend's routes. */
final class Owner {
    /**
     * Shared by all instances; incrementAndGet gives each Owner its own suffix (0001 for the
     * first), so no two users share a phone. Past 9999 the suffix grows to five digits.
     */
    private static final AtomicInteger next = new AtomicInteger();
    final String phone = "1371900" + String.format("%04d", next.incrementAndGet());
    /**
     * Both are set once in the constructor: id from the stored user, token from its login session.
     */
    final String id, token;

    Owner() {
        StandIns.start();
        JsonObject u = new JsonObject();
        u.addProperty("phone", phone);
        u.addProperty("username", phone);
        u.addProperty("password", "123456");
        u.addProperty("userType", 2);
        u.addProperty("tenantId", "");
        // add fills in the new user's id on u itself, which is where the id is read from below.
        JsonObject session = StandIns.backend.login(StandIns.backend.add("users", u));
        id = u.get("id").getAsString();
        token = session.getAsJsonObject("tokenInfo").get("tokenValue").getAsString();
        // The token is stored for the app, so screens opened afterwards call the backend as this
        // user.
        PreferencesUtils.setToken(token);
    }

    /** Calls the backend as this user; returns the answer's data, fails on an error code. */
    JsonObject call(String method, String pathAndQuery) {
        try {
            // The path is appended to the backend's base URL unchanged, and the token goes in a
            // "token" header.
            HttpURLConnection c = (HttpURLConnection) new URL(StandIns.backend.url() + pathAndQuery).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("token", token);
            // An HTTP error status makes getInputStream throw, which surfaces as an
            // UncheckedIOException.
            try (InputStream in = c.getInputStream()) {
                JsonObject env = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                // Any envelope code other than 200 fails the test with the whole answer in the
                // message.
                if (env.get("code").getAsInt() != 200) throw new AssertionError(pathAndQuery + ": " + env);
                // A data value that is not an object, such as null or an array, gives an empty
                // JsonObject.
                return env.get("data").isJsonObject() ? env.getAsJsonObject("data") : new JsonObject();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Binds a car of the type (e.g. "101") and returns its id. */
    String bind(String name, String type) {
        // The receiver is the phone from index 5 on, "000001" for the first Owner. Query values
        // are not URL-encoded, so names must need no escaping.
        return call("POST", "info/bindingCar?carName=" + name + "&car_type=" + type + "&receiver=" + phone.substring(5))
                .get("id").getAsString();
    }

    String bindShared(String name) {
        // Binds as type "101", then puts the car on share with type=1; returns its id.
        String car = bind(name, "101");
        call("GET", "share/putaway?type=1&id=" + car);
        return car;
    }

    /** Reports a fault of the car (a warning of its owner); returns the warning's id. */
    String warn(String car, String fault) {
        call("POST", "api/v1/carFault/apply?carId=" + car + "&faultInfo=" + fault + "&description=d");
        // The first warning stored for the car, which is the new one when the car had none before.
        return StandIns.backend.where("warnings", "carId", car).get(0).get("id").getAsString();
    }

    static JsonObject car(String id) {
        return StandIns.backend.get("cars", id);
    }

    // ---------------------------------------------------------------- the screens' lists

    static <T extends Fragment> T child(List<Fragment> fragments, Class<T> type) {
        // The first fragment of the type, or null while none is added.
        for (Fragment f : fragments) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /** The rows of a page's list, laid out. */
    static List<View> rows(Fragment page) {
        // Idles first so pending adapter updates reach the list.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = page.requireView().findViewById(R.id.rv);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        // A fixed 1080x4000 layout creates views only for rows that fit, so rows beyond that
        // height are not returned.
        rv.layout(0, 0, 1080, 4000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) out.add(rv.getChildAt(i));
        return out;
    }

    static List<String> names(Fragment page) {
        List<String> out = new ArrayList<>();
        // Every row is expected to have a name TextView.
        for (View row : rows(page)) out.add(((TextView) row.findViewById(R.id.name)).getText().toString());
        return out;
    }

    static View row(Fragment page, String name) {
        for (View row : rows(page))
            if (name.equals(((TextView) row.findViewById(R.id.name)).getText().toString())) return row;
        // The failure lists the names that were shown.
        throw new AssertionError("no row " + name + " in " + names(page));
    }
}
