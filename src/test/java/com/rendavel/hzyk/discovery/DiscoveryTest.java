/*
 * Drives the Discovery screens under Robolectric against the backend held in StandIns. Each test
 * seeds users, posts or lessons straight into that backend and signs a user in through the
 * preferences. It then opens the app's activities and fragments, taps their views, and checks both
 * what the screens show and what the backend stored. StandIns.await waits until a condition holds,
 * since the screens load their data asynchronously. The helpers at the end find nested fragments,
 * switch pager pages, lay lists out so their rows get views, and look rows up by title.
 */
package com.rendavel.hzyk.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.basic.PictureSelector;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.rendavel.hzyk.MainActivity;
import com.rendavel.hzyk.R;
import com.rendavel.hzyk.StandIns;
import com.rendavel.hzyk.activity.ForumDetailActivity;
import com.rendavel.hzyk.api.bean.ForumPageResponse;
import com.rendavel.hzyk.api.bean.SchoolListItemBean;
import com.rendavel.hzyk.ui.discovery.AnnouncementDetailActivity;
import com.rendavel.hzyk.ui.discovery.AnnouncementItemFragment;
import com.rendavel.hzyk.ui.discovery.ClassroomItemFragment;
import com.rendavel.hzyk.ui.discovery.CommunityDetailActivity;
import com.rendavel.hzyk.ui.discovery.CommunityItemFragment;
import com.rendavel.hzyk.ui.discovery.MinePageActivity;
import com.rendavel.hzyk.ui.discovery.MyAttentionActivity;
import com.rendavel.hzyk.ui.discovery.PublishActivity;
import com.rendavel.hzyk.ui.discovery.ReleaseActivity;
import com.yp.common.Bean.LoginResponse;
import com.yp.common.preferences.PreferencesUtils;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The Discovery tab: community list and likes, post details, publishing, notices, classroom, user pages. */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryTest {
    /**
     * One shared Gson turns the backend's JSON into the app's LoginResponse and
     * ForumPageResponse.ForumBean beans.
     */
    private static final Gson GSON = new Gson();

    // ---------------------------------------------------------------- jobs

    @Test
    public void communityTabListsItsPostsAndALikeInTheDetailCountsInTheList() {
        // The liker is signed in and the author is a second user, so the like comes from someone
        // other than the author.
        long me = signIn("13820000001", "t20 liker");
        JsonObject post = addPost(user("13820000002", "t20 author"), "2", "t20 a post to like");

        MainActivity main = openDiscovery();
        // The tab whose arguments carry type "2" matches the contentType the post was added with.
        // The check below makes sure a post of another tab is absent.
        CommunityItemFragment tab = fragment(main, CommunityItemFragment.class, f -> "2".equals(f.requireArguments().getString("type")));
        showPage(fragment(main, com.rendavel.hzyk.ui.discovery.CommunityFragment.class, f -> true), 1);   // a tab loads when shown
        RecyclerView rc = tab.requireView().findViewById(R.id.rc);
        // row() reads the adapter's data and not the screen, so this passes before the list is
        // laid out.
        StandIns.await("the tab's posts", () -> row(rc, "t20 a post to like") >= 0);
        assertEquals(-1, row(rc, "My first run at the Riverside yard"));   // a post of tab 1

        clickRow(rc, row(rc, "t20 a post to like"));
        // Robolectric only records the started intent, so the test builds the detail activity
        // itself from that intent.
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(CommunityDetailActivity.class.getName(), detail.getComponent().getClassName());
        // setup drives the built activity through create, start and resume.
        ActivityController<CommunityDetailActivity> c = Robolectric.buildActivity(CommunityDetailActivity.class, detail).setup();
        TextView praise = c.get().findViewById(R.id.tv_praise_num);
        // Waiting for "0" proves the details loaded and fixes the count before the like.
        StandIns.await("the post's details", () -> "0".equals(praise.getText().toString()));

        c.get().findViewById(R.id.ll_praise).performClick();
        StandIns.await("the like", () -> "1".equals(praise.getText().toString()));
        // The tab is not reloaded in between, so the like's new count and flag must already be on
        // the list's own item.
        ForumPageResponse.ForumBean inList = item(rc, "t20 a post to like");
        assertEquals(1, inList.getUpvote());
        assertTrue(inList.isIsUpvote());
        // Exactly one like record for this post must be stored.
        assertEquals(1, StandIns.backend.where("likes", "forumId", id(post)).size());

        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));   // taps closer than the click delay are dropped
        // Same 1.1 s wait as pastClickDelay.
        try { Thread.sleep(1100); } catch (InterruptedException e) { throw new AssertionError(e); }
        // A second tap on the same view undoes the like. The label falls back to 0 and the stored
        // like record is removed.
        c.get().findViewById(R.id.ll_praise).performClick();
        StandIns.await("the unlike", () -> "0".equals(praise.getText().toString()));
        assertEquals(0, item(rc, "t20 a post to like").getUpvote());
        assertEquals(0, StandIns.backend.where("likes", "forumId", id(post)).size());
        // signIn answers the id from the login response, and a positive id shows the login went
        // through.
        assertTrue(me > 0);
        c.pause().stop().destroy();
    }

    @Test
    public void postDetailTakesACommentAndAReplyButNoEmptyComment() {
        signIn("13820000011", "t20 commenter");
        JsonObject post = addPost(user("13820000012", "t20 poster"), "1", "t20 a post to comment");
        // openDetail returns once the like count has text, so the buttons act on a loaded post.
        ActivityController<CommunityDetailActivity> c = openDetail(id(post));
        c.get().findViewById(R.id.btn_comment).performClick();
        idle();
        // The comment box is a dialog. ShadowDialog hands back the latest one shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_send).performClick();             // empty: refused, stays open
        idle();
        assertTrue(dialog.isShowing());
        pastClickDelay();                                                   // a second tap on the same view within 1 s is dropped
        ((EditText) dialog.findViewById(R.id.dialog_edt)).setText("t20 first comment");
        dialog.findViewById(R.id.dialog_send).performClick();
        // Success means one comment is stored for the post and the dialog has closed. The empty
        // send before stored nothing.
        StandIns.await("the comment", () -> comments(post).size() == 1 && !dialog.isShowing());
        c.pause().stop().destroy();

        // A fresh detail screen loads the comment list from the backend.
        c = openDetail(id(post));                                           // reply to the comment
        RecyclerView rc = c.get().findViewById(R.id.rc);
        // Row 0 must show the comment's text before it is tapped.
        StandIns.await("the comment row", () -> text(rowView(rc, 0)).contains("t20 first comment"));
        // A tap on a comment row opens a reply dialog.
        clickRow(rc, 0);
        Dialog reply = ShadowDialog.getLatestDialog();
        ((EditText) reply.findViewById(R.id.dialog_edt)).setText("t20 a reply");
        reply.findViewById(R.id.dialog_send).performClick();
        StandIns.await("the reply", () -> comments(post).size() == 2);
        // The test takes index 0 as the comment and index 1 as the reply, whose stairId must equal
        // the comment's id.
        assertEquals(id(comments(post).get(0)), comments(post).get(1).get("stairId").getAsString());
        c.pause().stop().destroy();
    }

    @Test
    public void publishingWithTextPictureAndTypeShowsThePostInItsTab() throws IOException {
        long me = signIn("13820000021", "t20 publisher");
        MainActivity main = openDiscovery();
        // The release button on the Discovery screen is expected to start ReleaseActivity.
        main.findViewById(R.id.disRelease).performClick();
        Intent release = shadowOf(main).getNextStartedActivity();
        assertEquals(ReleaseActivity.class.getName(), release.getComponent().getClassName());
        ActivityController<ReleaseActivity> c = Robolectric.buildActivity(ReleaseActivity.class, release).setup();
        ReleaseActivity screen = c.get();

        ((EditText) screen.findViewById(R.id.releaseEdit)).setText("t20 my published post");
        screen.findViewById(R.id.btn_type).performClick();
        // The picker is ready once the latest dialog is showing and holds its list.
        StandIns.await("the type picker", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.rc) != null);
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.rc);
        // Lets the type list bind its rows before one is tapped.
        idle();
        clickRow(types, 1);                                                 // "Showcase", value 2
        assertEquals("Showcase", ((TextView) screen.findViewById(R.id.btn_type)).getText().toString());

        // A small temporary .png file is written, so the picked media points at a real file with a
        // size.
        File picture = File.createTempFile("t20", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) { out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G'}); }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setRealPath(picture.getPath());
        media.setMimeType("image/png");
        media.setSize(picture.length());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // onActivityResult is protected in Activity, so reflection calls it. It hands the screen a
        // result intent that PictureSelector built from the one picked file.
        ReflectionHelpers.callInstanceMethod(Activity.class, screen, "onActivityResult",      // the picker's answer
                ClassParameter.from(int.class, 15151), ClassParameter.from(int.class, Activity.RESULT_OK),
                ClassParameter.from(Intent.class, PictureSelector.putIntentResult(picked)));
        screen.findViewById(R.id.submitTv).performClick();
        // The screen finishing is taken as the sign that the submit went through.
        StandIns.await("the published post", screen::isFinishing);

        // The stored post must belong to the signed-in user, carry the picked type as contentType
        // "2" and list one file.
        JsonObject saved = StandIns.backend.find("posts", "title", "t20 my published post");
        assertEquals(String.valueOf(me), saved.get("createUserId").getAsString());
        assertEquals("2", saved.get("contentType").getAsString());
        assertEquals(1, saved.getAsJsonArray("fileVoList").size());
        c.pause().stop().destroy();

        // A new MainActivity reloads the tab, where the new post must be the first row.
        main = openDiscovery();
        CommunityItemFragment tab = fragment(main, CommunityItemFragment.class, f -> "2".equals(f.requireArguments().getString("type")));
        showPage(fragment(main, com.rendavel.hzyk.ui.discovery.CommunityFragment.class, f -> true), 1);
        RecyclerView rc = tab.requireView().findViewById(R.id.rc);
        StandIns.await("the new post in its tab", () -> row(rc, "t20 my published post") == 0);
        assertFalse(item(rc, "t20 my published post").getFileVoList().isEmpty());
    }

    /** A load-more that fails asks for the same page again the next time, so none of its posts is skipped. */
    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() {
        signIn("13820000091", "t41 reader");
        String author = user("13820000092", "t41 author");
        // Twelve posts of type 2 take more than one page. The first page shows post 3 but not post
        // 2, so post 2 only comes with a later page.
        for (int i = 1; i <= 12; i++) addPost(author, "2", "t41 post " + i);
        MainActivity main = openDiscovery();
        CommunityItemFragment tab = fragment(main, CommunityItemFragment.class, f -> "2".equals(f.requireArguments().getString("type")));
        showPage(fragment(main, com.rendavel.hzyk.ui.discovery.CommunityFragment.class, f -> true), 1);
        RecyclerView rc = tab.requireView().findViewById(R.id.rc);
        StandIns.await("the first page", () -> row(rc, "t41 post 3") >= 0);
        assertEquals(-1, row(rc, "t41 post 2"));

        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = tab.requireView().findViewById(R.id.refresh);
        // The load-more listener is read from the layout's private field, so the test can call
        // onLoadMore directly without a swipe.
        com.scwang.smart.refresh.layout.listener.OnLoadMoreListener more = ReflectionHelpers.getField(refresh, "mLoadMoreListener");
        // The backend's route table is read so the real page handler can be put back afterwards.
        java.util.Map<String, standin.Backend.Handler> routes = ReflectionHelpers.getField(StandIns.backend, "routes");
        standin.Backend.Handler pages = routes.get("GET forum/page");
        // Every page request now throws. The next wait looks for the thrown message in the latest
        // toast.
        StandIns.backend.route("GET forum/page", c -> { throw new IllegalStateException("t41 down"); });
        try {
            more.onLoadMore(refresh);
            StandIns.await("the failure", () -> String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()).contains("t41 down"));
            idle();
        } finally {
            StandIns.backend.route("GET forum/page", pages);
        }
        // This load-more runs with the route restored. Post 2 only comes after the first page, so
        // finding it shows the retry asked for the page after page 1 again.
        more.onLoadMore(refresh);
        StandIns.await("the second page", () -> row(rc, "t41 post 2") >= 0);
    }

    @Test
    public void anAnnouncementAndAClassroomItemOpenFromTheirTabs() {
        signIn("13820000031", "t20 reader");
        MainActivity main = openDiscovery();
        // Page 1 of the Discovery pager is expected to hold the announcement tab.
        showPage(fragment(main, com.rendavel.hzyk.ui.discovery.DiscoveryFragment.class, f -> true), 1);
        RecyclerView rc = fragment(main, AnnouncementItemFragment.class, f -> true).requireView().findViewById(R.id.rc);
        // Any non-blank text in the first row counts as a loaded notice.
        StandIns.await("a notice row", () -> text(rowView(rc, 0)).trim().length() > 0);
        clickRow(rc, 0);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(AnnouncementDetailActivity.class.getName(), open.getComponent().getClassName());
        ActivityController<AnnouncementDetailActivity> c = Robolectric.buildActivity(AnnouncementDetailActivity.class, open).setup();
        TextView body = c.get().findViewById(R.id.tv);
        StandIns.await("the notice's text", () -> body.getText().length() > 0);
        c.pause().stop().destroy();

        // Page 2 of the same pager holds the classroom tabs.
        showPage(fragment(main, com.rendavel.hzyk.ui.discovery.DiscoveryFragment.class, f -> true), 2);
        RecyclerView lessons = fragment(main, ClassroomItemFragment.class, f -> true).requireView().findViewById(R.id.rc);
        // A row whose title still reads "Title" does not count as loaded.
        StandIns.await("a classroom row with its title", () -> {
            View row = rowView(lessons, 0);
            return row != null && ((TextView) row.findViewById(R.id.tv_title)).getText().length() > 0
                    && !"Title".contentEquals(((TextView) row.findViewById(R.id.tv_title)).getText());
        });
        // Each classroom row carries its own video player view.
        assertNotNull(rowView(lessons, 0).findViewById(R.id.detail_player));
    }

    @Test
    public void aTapOnALessonsPlayerStartsItsVideoATapOnAnotherMovesPlayAndScrollingItAwayReleasesIt() {
        signIn("13820000081", "t31 pupil");
        // Two lessons, so a tap on the second can move play away from the first.
        addLesson("t31 first lesson", "http://127.0.0.1/t31/first.mp4");
        addLesson("t31 second lesson", "http://127.0.0.1/t31/second.mp4");
        MainActivity main = openDiscovery();
        showPage(fragment(main, com.rendavel.hzyk.ui.discovery.DiscoveryFragment.class, f -> true), 2);
        RecyclerView rc = fragment(main, ClassroomItemFragment.class, f -> "1".equals(f.requireArguments().getString("type"))).requireView().findViewById(R.id.rc);
        // Both lessons are added before the screen opens, so waiting for the second one is enough.
        StandIns.await("my two lessons", () -> lesson(rc, "t31 second lesson") >= 0);
        int first = lesson(rc, "t31 first lesson"), second = lesson(rc, "t31 second lesson");

        rowView(rc, first).findViewById(R.id.detail_player).performClick();
        // The play tag and position tie the playing video to this adapter and row.
        assertEquals("ClassroomAdapter", GSYVideoManager.instance().getPlayTag());
        assertEquals(first, GSYVideoManager.instance().getPlayPosition());
        // A tap on the second row's player moves the play position to that row.
        rowView(rc, second).findViewById(R.id.detail_player).performClick();
        assertEquals(second, GSYVideoManager.instance().getPlayPosition());

        rc.scrollToPosition(0);                                             // a phone's list, one row high: the second lesson out of sight
        // The height is exactly one row, so only the first row fits and the playing second row
        // drops out of the layout.
        rc.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(rowView(rc, 0).getHeight(), View.MeasureSpec.EXACTLY));
        rc.layout(0, 0, rc.getMeasuredWidth(), rc.getMeasuredHeight());
        // With its row gone from the layout, the manager must report no play position.
        assertEquals(-1, GSYVideoManager.instance().getPlayPosition());
    }

    @Test
    public void aUsersPageFollowsAndBlocksAndTheListsShowThemWithCancel() {
        // The other user is only added, and the follower is the one who signs in.
        long other = Long.parseLong(user("13820000042", "t20 other"));
        long me = signIn("13820000041", "t20 follower");
        ActivityController<MinePageActivity> page = openUserPage(other);
        TextView follow = page.get().findViewById(R.id.btn_to_attention);
        // The button must be visible with its first label before the tap changes it.
        StandIns.await("the user's page", () -> follow.getVisibility() == View.VISIBLE && "关注".contentEquals(follow.getText()));
        follow.performClick();
        // A relation of type 1 from me to the other user is the follow, and the button's label
        // must change as well.
        StandIns.await("the follow", () -> "已关注".contentEquals(follow.getText()) && relation(me, other, 1));
        page.get().findViewById(R.id.iv_more).performClick();              // block, through the two dialogs
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_blacklist).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        // Type 2 is the block record. The counters below expect one follow and one block, so the
        // follow stays.
        StandIns.await("the block", () -> relation(me, other, 2));
        page.pause().stop().destroy();

        // On my own page the counters come from the relations just made.
        ActivityController<MinePageActivity> mine = openUserPage(me);
        TextView cares = mine.get().findViewById(R.id.tv_care_num), blocks = mine.get().findViewById(R.id.tv_black_list_num);
        StandIns.await("my counters", () -> "1".contentEquals(cares.getText()) && "1".contentEquals(blocks.getText()));
        for (int[] list : new int[][] {{R.id.ll_care, 1}, {R.id.ll_black_list, 3}}) {      // each list shows the user; its button cancels
            // Each pair is a counter view and the list type its intent must carry: 1 for the
            // follow list and 3 for the block list.
            ActivityController<MyAttentionActivity> c = openList(mine.get(), list[0], list[1]);
            RecyclerView rows = c.get().findViewById(R.id.rv_my_cares);
            StandIns.await("the user in list " + list[1], () -> text(rowView(rows, 0)).contains("t20 other"));
            rowView(rows, 0).findViewById(R.id.btn_care_state).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
            // List type 1 maps to relation 1 and list type 3 to relation 2. For {ll_black_list, 3}
            // it waits until no block from me remains and the list is empty.
            StandIns.await("the cancel in list " + list[1], () -> !relation(me, other, list[1] == 1 ? 1 : 2) && rows.getAdapter().getItemCount() == 0);
            c.pause().stop().destroy();
        }
        mine.pause().stop().destroy();
    }

    @Test
    public void aFanShowsInTheFollowedUsersFansListAndIsFollowedBack() {
        long idol = Long.parseLong(user("13820000052", "t20 idol"));
        // The fan signs in and follows; the idol was only added.
        long fan = signIn("13820000051", "t20 fan");
        ActivityController<MinePageActivity> page = openUserPage(idol);
        TextView follow = page.get().findViewById(R.id.btn_to_attention);
        StandIns.await("the user's page", () -> follow.getVisibility() == View.VISIBLE && "关注".contentEquals(follow.getText()));
        follow.performClick();
        StandIns.await("the follow", () -> relation(fan, idol, 1));
        page.pause().stop().destroy();

        // Signing in again as the idol replaces the user info and token in the preferences, so the
        // next screens act as the idol.
        signIn("13820000052", "t20 idol");
        ActivityController<MinePageActivity> mine = openUserPage(idol);
        TextView fans = mine.get().findViewById(R.id.tv_fans_num);
        StandIns.await("my fans count", () -> "1".contentEquals(fans.getText()));
        // Type 2 is the list the fans counter opens.
        ActivityController<MyAttentionActivity> list = openList(mine.get(), R.id.ll_fans, 2);
        RecyclerView rows = list.get().findViewById(R.id.rv_my_cares);
        StandIns.await("my fan's row", () -> text(rowView(rows, 0)).contains("t20 fan"));
        rowView(rows, 0).findViewById(R.id.btn_care_state).performClick();  // following a fan back
        // Following back stores a type 1 relation from the idol to the fan. No confirm dialog is
        // tapped here, unlike the cancels in the other lists.
        StandIns.await("the follow back", () -> relation(idol, fan, 1));
        list.pause().stop().destroy();
        mine.pause().stop().destroy();
    }

    @Test
    public void aUserIsReportedWithAReason() {
        long other = Long.parseLong(user("13820000062", "t20 reported"));
        signIn("13820000061", "t20 reporter");
        ActivityController<MinePageActivity> page = openUserPage(other);
        page.get().findViewById(R.id.iv_more).performClick();
        // The report choice of the more dialog is expected to start PublishActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_report).performClick();
        Intent report = shadowOf(page.get()).getNextStartedActivity();
        assertEquals(PublishActivity.class.getName(), report.getComponent().getClassName());
        ActivityController<PublishActivity> c = Robolectric.buildActivity(PublishActivity.class, report).setup();
        RecyclerView reasons = c.get().findViewById(R.id.recycler_view);
        // Reasons load asynchronously, and the first one is picked once any exist.
        StandIns.await("the reasons", () -> reasons.getAdapter().getItemCount() > 0);
        clickRow(reasons, 0);
        ((EditText) c.get().findViewById(R.id.ed_publish_content)).setText("t20 rude");
        c.get().findViewById(R.id.btn_publish).performClick();
        StandIns.await("the report", () -> c.get().isFinishing());
        JsonObject saved = StandIns.backend.find("reports", "content", "t20 rude");
        // The stored report's reportId must be the reported user's id.
        assertEquals(String.valueOf(other), saved.get("reportId").getAsString());
        page.pause().stop().destroy();
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void onlyTheAuthorCanDeleteAPost() {
        long me = signIn("13820000071", "t20 deleter");
        // One post by me and one by another user, both of type 1.
        JsonObject mine = addPost(String.valueOf(me), "1", "t20 mine to delete");
        addPost(user("13820000072", "t20 someone"), "1", "t20 not mine");

        ActivityController<MinePageActivity> page = openUserPage(me);
        RecyclerView rows = page.get().findViewById(R.id.rv_dong_tai);
        // My page must list exactly one post, mine.
        StandIns.await("my posts", () -> rows.getAdapter().getItemCount() == 1);
        clickRow(rows, 0);
        Intent open = shadowOf(page.get()).getNextStartedActivity();
        assertEquals(ForumDetailActivity.class.getName(), open.getComponent().getClassName());
        ActivityController<ForumDetailActivity> c = Robolectric.buildActivity(ForumDetailActivity.class, open).setup();
        // The more button shows because the signed-in user wrote the post.
        assertEquals(View.VISIBLE, c.get().findViewById(R.id.iv_more).getVisibility());
        c.get().findViewById(R.id.iv_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_delete).performClick();
        // Deleting finishes the detail screen. The post must be gone from the backend and, after
        // the wait, from my page's list.
        StandIns.await("the delete", () -> c.get().isFinishing());
        assertEquals(null, StandIns.backend.find("posts", "id", id(mine)));
        StandIns.await("my list without it", () -> rows.getAdapter().getItemCount() == 0);
        page.pause().stop().destroy();

        // Their post is opened straight from its stored JSON, turned into a ForumBean and passed
        // as ARG_FORUM_INFO.
        ForumPageResponse.ForumBean theirs = GSON.fromJson(StandIns.backend.find("posts", "title", "t20 not mine"), ForumPageResponse.ForumBean.class);
        ActivityController<ForumDetailActivity> other = Robolectric.buildActivity(ForumDetailActivity.class,
                new Intent().putExtra(ForumDetailActivity.ARG_FORUM_INFO, theirs)).setup();
        // For someone else's post the more button is gone and the follow button shows instead.
        assertEquals(View.GONE, other.get().findViewById(R.id.iv_more).getVisibility());
        assertEquals(View.VISIBLE, other.get().findViewById(R.id.followTv).getVisibility());
    }

    // ---------------------------------------------------------------- helpers

    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    /** Lets the app's one-second guard against double taps pass (it counts wall-clock time). */
    private static void pastClickDelay() {
        // 1100 ms leaves 100 ms over the guard's one second. An interrupt turns into a test
        // failure.
        try { Thread.sleep(1100); } catch (InterruptedException e) { throw new AssertionError(e); }
    }

    /** The row's view once the list is laid out (null while the row is not there). */
    private static View rowView(RecyclerView rc, int position) {
        // With no adapter, or too few items, the answer is null, which text() reads as no text.
        if (rc.getAdapter() == null || rc.getAdapter().getItemCount() <= position) return null;
        // Width exactly 1080 and height at most 1920 lay out only the rows that fit. A row further
        // down gets no holder, and the method answers null.
        rc.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rc.layout(0, 0, rc.getMeasuredWidth(), rc.getMeasuredHeight());
        RecyclerView.ViewHolder h = rc.findViewHolderForAdapterPosition(position);
        return h == null ? null : h.itemView;
    }

    /** A user of this test class (added once by phone); answers its id. */
    private static String user(String phone, String name) {
        // Looked up by phone, so a second call with the same phone reuses the user and ignores the
        // name.
        JsonObject u = StandIns.backend.find("users", "phone", phone);
        if (u == null) {
            u = new JsonObject();
            u.addProperty("phone", phone);
            u.addProperty("password", "123456");
            u.addProperty("username", name);
            u.addProperty("userType", 2);
            // Tenant 101 is the same tenant id that signIn stores for the app.
            u.addProperty("tenantId", "101");
            u.addProperty("isAutonymVerify", 1);
            u.addProperty("balance", 0);
            u.addProperty("energy", 0);
            u.addProperty("avatar", "");
            StandIns.backend.add("users", u);
        }
        // The id is read from the stored object, after add for a new user.
        return id(u);
    }

    /** Signs the user in as the login screen leaves it: the user info and the token in the preferences. */
    private static long signIn(String phone, String name) {
        // Runs on each sign-in, so a test that signs in twice, as the fan test does, calls it
        // twice.
        StandIns.start();
        // the crash reporter's handler ends the JVM on an uncaught exception: print it instead
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> e.printStackTrace(System.out));
        // Robolectric's log output goes to stdout, so app logs show with the test output.
        org.robolectric.shadows.ShadowLog.stream = System.out;
        user(phone, name);
        // The login answer is parsed as the app's LoginResponse, the bean that setUserInfo keeps.
        LoginResponse r = GSON.fromJson(StandIns.backend.login(StandIns.backend.find("users", "phone", phone)), LoginResponse.class);
        PreferencesUtils.setUserInfo(r);
        PreferencesUtils.setToken(r.getTokenInfo().getTokenValue());
        PreferencesUtils.setLogin(true);
        com.blankj.utilcode.util.SPUtils.getInstance().put("tenant_id", "101");   // as the login screen leaves it, on the main thread
        // The answer is the user's id from the login response, as a long.
        return r.getId();
    }

    private static JsonObject addPost(String author, String type, String title) {
        JsonObject p = new JsonObject();
        // createUserId is a string id, the form that user() answers.
        p.addProperty("createUserId", author);
        p.addProperty("contentType", type);
        p.addProperty("title", title);
        // content repeats the title. row() and the backend's find look posts up by title.
        p.addProperty("content", title);
        p.add("fileVoList", new JsonArray());
        p.addProperty("createDate", "2026-12-14 20:00:00");
        p.addProperty("createTime", "2026-12-14 20:00:00");
        // Returns what add answers; tests read its id through id().
        return StandIns.backend.add("posts", p);
    }

    private static void addLesson(String title, String video) {
        JsonObject file = new JsonObject();
        file.addProperty("name", title);
        file.addProperty("attDir", video);
        JsonObject l = new JsonObject();
        // contentType "1" puts the lesson in the classroom tab whose type argument is "1".
        l.addProperty("contentType", "1");
        l.addProperty("title", title);
        l.add("fileList", new JsonArray());
        // One file entry per lesson, holding the title as name and the video URL as attDir.
        l.getAsJsonArray("fileList").add(file);
        StandIns.backend.add("school", l);
    }

    private static int lesson(RecyclerView rc, String title) {
        List<?> data = ((BaseQuickAdapter<?, ?>) rc.getAdapter()).getData();
        // Casts every item to SchoolListItemBean, so it fits only lists of classroom items. It
        // answers -1 when no title matches.
        for (int i = 0; i < data.size(); i++) if (title.equals(((SchoolListItemBean) data.get(i)).getTitle())) return i;
        return -1;
    }

    /**
     * Ids are read as strings, numeric ones too.
     */
    private static String id(JsonObject o) { return o.get("id").getAsString(); }

    /**
     * Comments are looked up by the post's id in their fourumId field.
     */
    private static List<JsonObject> comments(JsonObject post) { return StandIns.backend.where("comments", "fourumId", id(post)); }

    private static boolean relation(long from, long to, int type) {
        // Scans every relation created by from. One with adverseId equal to to and the given type
        // is enough; these tests use type 1 for follows and 2 for blocks.
        for (JsonObject r : StandIns.backend.where("relations", "createUserId", String.valueOf(from)))
            if (r.get("adverseId").getAsString().equals(String.valueOf(to)) && r.get("type").getAsInt() == type) return true;
        return false;
    }

    private static MainActivity openDiscovery() {
        // setup runs the activity to resumed, and idle lets its posted work run before the
        // Discovery button is tapped.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.rb_discovery).performClick();
        idle();
        return main;
    }

    private static ActivityController<CommunityDetailActivity> openDetail(String id) {
        ActivityController<CommunityDetailActivity> c = Robolectric.buildActivity(CommunityDetailActivity.class,
                new Intent().putExtra(CommunityDetailActivity.ID, id)).setup();
        TextView praise = c.get().findViewById(R.id.tv_praise_num);
        // A non-empty like count is the sign that the details arrived.
        StandIns.await("the post's details", () -> praise.getText().length() > 0);
        return c;
    }

    private static ActivityController<MinePageActivity> openUserPage(long userId) {
        // ARG_USER_ID carries the user as a long, and the same screen serves my page and another
        // user's.
        return Robolectric.buildActivity(MinePageActivity.class, new Intent().putExtra(MinePageActivity.ARG_USER_ID, userId)).setup();
    }

    /** Taps a counter of my own page and opens the list it starts, checking the type it asks for. */
    private static ActivityController<MyAttentionActivity> openList(Activity page, int counter, int type) {
        page.findViewById(counter).performClick();
        // The tap's started intent is read back. A missing type extra yields 0 and fails the check
        // below.
        Intent list = shadowOf(page).getNextStartedActivity();
        assertEquals(MyAttentionActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(type, list.getIntExtra(MyAttentionActivity.TYPE, 0));
        return Robolectric.buildActivity(MyAttentionActivity.class, list).setup();
    }

    /** The first fragment of the class (among all nested fragments) that passes the test; waits for it. */
    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type, Predicate<T> test) {
        // A one-slot array lets the lambda keep the match it found.
        Object[] found = new Object[1];
        // Waits until the fragment exists and has its view, so callers can use requireView at
        // once.
        StandIns.await(type.getSimpleName(), () -> (found[0] = search(a.getSupportFragmentManager(), type, test)) != null
                && ((Fragment) found[0]).getView() != null);
        return type.cast(found[0]);
    }

    /** Shows a page of the fragment's pager, as a tap on its tab does. */
    private static void showPage(Fragment parent, int index) {
        ((androidx.viewpager2.widget.ViewPager2) parent.requireView().findViewById(R.id.vp)).setCurrentItem(index, false);
        // Idling lets the pager create and attach the page's fragment before the caller searches
        // for it.
        idle();
    }

    private static <T extends Fragment> T search(FragmentManager fm, Class<T> type, Predicate<T> test) {
        // Depth first: each fragment is tested before its own children, in the order getFragments
        // lists them, and the first match wins.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && test.test(type.cast(f))) return type.cast(f);
            T inner = search(f.getChildFragmentManager(), type, test);
            if (inner != null) return inner;
        }
        return null;
    }

    private static int row(RecyclerView rc, String title) {
        // Also -1 while the adapter is missing or of another kind, so waits built on row() just
        // keep waiting.
        if (!(rc.getAdapter() instanceof BaseQuickAdapter)) return -1;
        List<?> data = ((BaseQuickAdapter<?, ?>) rc.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++)
            if (data.get(i) instanceof ForumPageResponse.ForumBean && title.equals(((ForumPageResponse.ForumBean) data.get(i)).getTitle())) return i;
        return -1;
    }

    private static ForumPageResponse.ForumBean item(RecyclerView rc, String title) {
        // The title must be present; a -1 from row() would make get throw.
        return (ForumPageResponse.ForumBean) ((BaseQuickAdapter<?, ?>) rc.getAdapter()).getData().get(row(rc, title));
    }

    /** Taps a row as a finger would: lays the list out, scrolls to the row and clicks its view. */
    private static void clickRow(RecyclerView rc, int position) {
        // Pending work runs first, so the adapter's latest data is in the list.
        idle();
        // Scrolling first brings a far row into the 1920-high layout, where it gets a holder.
        rc.scrollToPosition(position);
        rc.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rc.layout(0, 0, rc.getMeasuredWidth(), rc.getMeasuredHeight());
        RecyclerView.ViewHolder h = rc.findViewHolderForAdapterPosition(position);
        // A missing holder fails with the row number in the message.
        assertNotNull("row " + position + " laid out", h);
        h.itemView.performClick();
        // Runs what the click posted to the main looper before the caller checks the result.
        idle();
    }

    private static String text(View v) {
        // Null gives empty text, so checks such as contains simply fail while a row is missing.
        if (v == null) return "";
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder s = new StringBuilder();
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) s.append(text(((android.view.ViewGroup) v).getChildAt(i))).append(' ');
        // A view that is neither a TextView nor a group adds nothing.
        return s.toString();
    }
}
