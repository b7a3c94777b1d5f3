/*
 * Three Robolectric tests cover the driving records, the FAQ and the feedback screens. Each test
 * signs in a fresh user through MineUser.signIn and adds rows to StandIns.backend under that
 * user's id. It then opens the screen with MineUser.open and uses StandIns.await to wait until the
 * asynchronous load shows the rows. The rows are added before the screen opens, so its first load
 * can already return them.
 */
package com.rendavel.hzyk.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.StandIns;
import com.rendavel.hzyk.activity.AnswerActivity;
import com.rendavel.hzyk.activity.IssueActivity;
import com.rendavel.hzyk.activity.MyDrivingRecordActivity;
import android.widget.EditText;
import com.rendavel.hzyk.ui.mine.FeedbackActivity;
import com.rendavel.hzyk.ui.mine.RecordFeedbackActivity;
import org.robolectric.shadows.ShadowToast;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Driving records (type and page as the server expects them) and the FAQ. */
@RunWith(RobolectricTestRunner.class)
public class MineRecordsTest {

    @Test
    public void drivingRecordsOfTheChosenTypeListFromPageOne() {
        JsonObject u = MineUser.signIn("13821000021");
        JsonObject r = new JsonObject();
        // The row is tied to the user by the id the backend assigned to the signed-in user record,
        // so it belongs only to this test's user.
        r.addProperty("userId", u.get("id").getAsString());
        r.addProperty("username", "u");
        r.addProperty("siteName", "场地");
        r.addProperty("carName", "车");
        r.addProperty("createDate", "2026-12-14 10:00:00");
        r.addProperty("durationTime", "5");
        StandIns.backend.add("drivingRecords", r);
        // The type extra 2 is passed as the chosen record type; the row added above must be
        // returned for that type for the count below to reach one.
        MyDrivingRecordActivity a = MineUser.open(MyDrivingRecordActivity.class, new Intent().putExtra("type", 2));
        RecyclerView list = a.findViewById(R.id.rv_list);
        // Exactly one row is expected: this user has only the one record, so a second row would
        // mean the list took in rows it should not.
        StandIns.await("a record row", () -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void faqOpensTheAnswer() {
        MineUser.signIn("13821000022");
        IssueActivity issues = MineUser.open(IssueActivity.class);
        RecyclerView rv = issues.findViewById(R.id.rv);
        // The questions arrive asynchronously, so the first child is clicked only after at least
        // one row has been laid out.
        StandIns.await("questions", () -> rv.getChildCount() > 0);
        rv.getChildAt(0).performClick();
        Intent next = shadowOf(issues).getNextStartedActivity();
        assertEquals(AnswerActivity.class.getName(), next.getComponent().getClassName());
        // Building the answer screen from the captured intent checks that it sets up without
        // throwing on the extras the list put in it.
        MineUser.open(AnswerActivity.class, next);
    }

    @Test
    public void feedbackNeedsAPictureAndItsRecordsList() {
        JsonObject u = MineUser.signIn("13821000023");
        FeedbackActivity f = MineUser.open(FeedbackActivity.class);
        ((EditText) f.findViewById(R.id.feedbackEdit)).setText("刹车有点慢");
        // The text is filled but no picture is chosen, so submit must be refused at once; the
        // toast is read with no wait.
        f.findViewById(R.id.feedbackSubmit).performClick();
        assertEquals("未选择图片", ShadowToast.getTextOfLatestToast());

        JsonObject fb = new JsonObject();
        fb.addProperty("userId", u.get("id").getAsString());
        fb.addProperty("content", "刹车有点慢");
        StandIns.backend.add("feedback", fb);
        // title_right opens the feedback records list, which needs the row added just above to
        // already be in the backend.
        f.findViewById(R.id.title_right).performClick();
        Intent next = shadowOf(f).getNextStartedActivity();
        assertEquals(RecordFeedbackActivity.class.getName(), next.getComponent().getClassName());
        RecordFeedbackActivity records = MineUser.open(RecordFeedbackActivity.class, next);
        // Right after opening, the list or its adapter may not exist yet, so both are null-checked
        // before the count is read.
        StandIns.await("feedback row", () -> {
            RecyclerView rv = records.findViewById(R.id.recordfeedRecy);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1;
        });
    }
}
