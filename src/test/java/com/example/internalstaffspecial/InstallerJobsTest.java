/*
 * Robolectric tests that drive the installer's project list (StortActivity) and its photo screen
 * (StortImageActivity) only through clicks, drags and activity results, then check the rows shown
 * and the records the backend kept. The list tests open it from the menu as a given operator and
 * change its rows by search, pull-down and pull-up, counting them against company 562's projects.
 * The photo tests open a row, fill slots with a 40x30 bitmap from the camera or the gallery,
 * submit, and read the enclosure record back with a separate POST. Every touch or click is
 * followed by idling the main looper, so the asserts only see settled state.
 */
package com.example.internalstaffspecial;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.internalstaffspecial.activity.StortActivity;
import com.example.internalstaffspecial.activity.StortImageActivity;
import com.example.internalstaffspecial.utils.UiUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

/**
 * Jobs 5 and 6: find an install project (StortActivity) and upload its installation photos
 * (StortImageActivity, through the real OSS SDK to the stand-in).
 */
public class InstallerJobsTest extends AppTestBase {

    /**
     * Prefix that every uploaded photo URL must carry; cutting its length off a URL leaves the
     * object name, which is also the file name looked up in the app's Pictures directory.
     */
    private static final String OSS_URL = "https://staff-photos.oss-cn-shanghai.aliyuncs.com/";

    @Test
    public void findsAnInstallProject() {
        StortActivity stort = openInstallList("store").get();
        assertEquals("用户安装", ((TextView) stort.findViewById(R.id.tvTitle)).getText().toString());
        ListView rows = stort.findViewById(R.id.listView);
        assertEquals(10, rows.getCount());
        View first = row(rows, 0);
        assertEquals("孙丽娟        13803120012", text(first, R.id.tvNameOrPhone));
        assertEquals("电表号：DB000111", text(first, R.id.tvNum));
        assertEquals("地址：河北省 保定市 清苑区 北店乡 高庄村", text(first, R.id.tvAddress));
        assertEquals("审核未通过", text(first, R.id.tvStatu));
        // getCreatedFromResId names the mipmap the status drawable was built from, so the failure
        // icon is checked without comparing pixels.
        assertEquals(R.mipmap.stuta_fial, shadowOf(((ImageView) first.findViewById(R.id.ivStatu)).getDrawable()).getCreatedFromResId());

        // Searching by village narrows the ten rows to three; the order checked below is the order
        // of the search reply.
        search(stort, "南王庄村");
        assertEquals(3, rows.getCount());
        assertEquals("吴春花        13803120010", text(row(rows, 0), R.id.tvNameOrPhone));
        assertEquals("审核通过", text(row(rows, 0), R.id.tvStatu));
        assertEquals("未审核", text(row(rows, 1), R.id.tvStatu));
        assertTrue(text(row(rows, 2), R.id.tvAddress).endsWith("南王庄村"));

        // Tapping the first hit (吴春花, project id 10) starts the photo screen with that id as the
        // long extra userId; the -1 default would only show if the extra were absent.
        rows.performItemClick(null, 0, 0);
        Intent intent = shadowOf(stort).getNextStartedActivity();
        assertEquals(StortImageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(10, intent.getLongExtra("userId", -1));
    }

    @Test
    public void uploadsInstallationPhotos() throws Exception {
        ActivityController<StortActivity> list = openInstallList("store");
        StortImageActivity photos = openRow(list.get(), 0);
        assertEquals("安装图", ((TextView) photos.findViewById(R.id.tvTitle)).getText().toString());
        // Project 12 has no enclosure record yet, so any resultData found later was written by
        // this submit.
        assertFalse(enclosure(12).has("resultData"));
        // The top and bottom slots go through the camera and the middle one through the gallery,
        // so both result paths are uploaded.
        takePhoto(photos, R.id.ivTop, true);
        takePhoto(photos, R.id.ivMid, false);
        takePhoto(photos, R.id.ivEnd, true);

        photos.findViewById(R.id.btnSubmit).performClick();
        // The screen finishes once the submit is done; the success toast is checked only after
        // that.
        waitFor("submit", photos::isFinishing);
        assertEquals("附件已成功提交后台", ShadowToast.getTextOfLatestToast());
        JsonObject saved = enclosure(12).getAsJsonObject("resultData");
        File pictures = UiUtils.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Each slot key holds its photo URL, and the flag key formed by appending the slot key to
        // isNewWayUploadImg must be YES.
        for (String slot : new String[]{"beforeStoreImg", "storeIngImg", "afterStoreImg"}) {
            String url = saved.get(slot).getAsString();
            assertTrue(url, url.startsWith(OSS_URL));
            assertEquals("YES", saved.get("isNewWayUploadImg" + slot).getAsString());
            // The bytes served at the URL must equal the file kept locally under the same name,
            // proving the upload carried the picture unchanged.
            byte[] local = Files.readAllBytes(new File(pictures, url.substring(OSS_URL.length())).toPath());
            assertArrayEquals(local, reply((HttpURLConnection) new URL(url).openConnection()));
        }

        // Back on the list, which loads its first page again: a project added meanwhile comes first.
        post("agreement/addAgreement", "{\"bidderId\":562,\"buyer\":\"新用户\",\"buyerContact\":\"13900000000\"}");
        // Back on the list it reloads page one, so the project just added becomes row 0 and
        // project 12 moves to row 1.
        returnTo(list);
        settle();
        assertEquals("新用户        13900000000", text(row(list.get().findViewById(R.id.listView), 0), R.id.tvNameOrPhone));
        // Reopening project 12 must show the three saved photos; width 40 proves they are the
        // bitmaps takePhoto made, not a placeholder.
        StortImageActivity again = openRow(list.get(), 1);
        for (int slot : new int[]{R.id.ivTop, R.id.ivMid, R.id.ivEnd}) {
            ImageView view = again.findViewById(slot);
            waitFor("saved photo", () -> shown(view));
            assertEquals(40, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
        }
    }

    @Test
    public void refreshReloadsAndLoadMorePagesUntilHasNextEnds() {
        // The cadmin operator also starts on a first page of ten rows.
        StortActivity stort = openInstallList("cadmin").get();
        ListView rows = stort.findViewById(R.id.listView);
        // A project added to company 562 before the refresh: the reloaded page must start with it.
        post("agreement/addAgreement", "{\"bidderId\":562,\"buyer\":\"新用户\",\"buyerContact\":\"13900000000\",\"villageId\":10000}");
        // A positive dy drags down from the top, which reloads page one: still ten rows, now led
        // by the new project.
        drag(stort, 1500);
        assertEquals(10, rows.getCount());
        assertEquals("新用户        13900000000", text(row(rows, 0), R.id.tvNameOrPhone));

        // A negative dy drags up at the end: the next page adds the last three, 12 seeded projects
        // plus the new one making 13.
        drag(stort, -200);
        assertEquals(13, rows.getCount());
        assertEquals("王建国        13803120001", text(row(rows, 12), R.id.tvNameOrPhone));

        // No next page: pull-up is off, but pull-down still loads page 1 again, and pull-up is back.
        dragAndWait(stort, -200);
        // After the last page a further pull-up adds nothing and the list stays shown.
        assertEquals(13, rows.getCount());
        assertEquals(View.VISIBLE, stort.findViewById(R.id.rlSuccess).getVisibility());
        // A pull-down after that reloads ten rows, and pull-up works again, bringing back 13.
        drag(stort, 1500);
        assertEquals(10, rows.getCount());
        drag(stort, -200);
        assertEquals(13, rows.getCount());
    }

    @Test
    public void searchStartsFromPageOneAndNeedsText() {
        StortActivity stort = openInstallList("admin").get();
        ListView rows = stort.findViewById(R.id.listView);
        // The admin sees company 562's 12 projects: ten on page one, two more after a pull-up.
        drag(stort, -200);
        assertEquals(12, rows.getCount());

        // A village search replaces the listing with its three hits.
        search(stort, "东闾村");
        assertEquals(3, rows.getCount());
        assertEquals("周海涛        13803120009", text(row(rows, 0), R.id.tvNameOrPhone));

        // A contact of the other company's project: nothing of this company.
        search(stort, "13803120013");
        assertEquals(View.VISIBLE, stort.findViewById(R.id.rlEmpty).getVisibility());
        assertEquals(View.GONE, stort.findViewById(R.id.rlSuccess).getVisibility());

        ((EditText) stort.findViewById(R.id.etSearch)).setText("");
        stort.findViewById(R.id.btnSearch).performClick();
        assertEquals("搜索内容为空", ShadowToast.getTextOfLatestToast());
        assertFalse(stort.loadDialog.isShowing());

        // Load-more after a search brings the search's next page, not the listing's.
        post("agreement/addAgreement", "{\"bidderId\":562,\"buyer\":\"新用户\",\"buyerContact\":\"13900000000\"}");
        // All 12 seeded contacts contain this prefix but the new 13900000000 does not, so the
        // search pages give 10 then 2, while the plain listing would have reached 13.
        search(stort, "13803120");
        assertEquals(10, rows.getCount());
        drag(stort, -200);
        assertEquals(12, rows.getCount());
        assertEquals("王建国        13803120001", text(row(rows, 11), R.id.tvNameOrPhone));
    }

    @Test
    public void submitAddsTheRecordOnceThenUpdatesItKeepingEachSlotsFlag() {
        ActivityController<StortActivity> list = openInstallList("store");
        StortImageActivity photos = openRow(list.get(), 0);
        takePhoto(photos, R.id.ivTop, true);
        photos.findViewById(R.id.btnSubmit).performClick();
        waitFor("add", photos::isFinishing);
        // The first submit creates the record; its id and before-photo URL are kept to compare
        // after the second submit.
        JsonObject added = enclosure(12).getAsJsonObject("resultData");

        StortImageActivity again = openRow(list.get(), 0);
        ImageView top = again.findViewById(R.id.ivTop);
        // Waiting until the saved before-photo is shown makes sure the screen has loaded the
        // existing record before a photo is added and submitted.
        waitFor("saved before-photo", () -> shown(top));
        takePhoto(again, R.id.ivMid, false);
        again.findViewById(R.id.btnSubmit).performClick();
        waitFor("update", again::isFinishing);
        assertEquals("附件已成功提交后台", ShadowToast.getTextOfLatestToast());

        JsonObject updated = enclosure(12).getAsJsonObject("resultData");
        // An unchanged id means the second submit updated the record rather than adding one; the
        // untouched before slot keeps its URL and its YES flag.
        assertEquals(added.get("id"), updated.get("id"));
        assertEquals(added.get("beforeStoreImg"), updated.get("beforeStoreImg"));
        assertEquals("YES", updated.get("isNewWayUploadImgbeforeStoreImg").getAsString());
        assertTrue(updated.get("storeIngImg").getAsString().startsWith(OSS_URL));
        assertEquals("YES", updated.get("isNewWayUploadImgstoreIngImg").getAsString());
    }

    @Test
    public void submitWithoutProjectIdIsRefused() {
        login("store");
        // Built with no intent extras, so the screen holds no project id.
        StortImageActivity photos = Robolectric.buildActivity(StortImageActivity.class).setup().get();
        assertFalse(photos.loadDialog.isShowing());
        photos.findViewById(R.id.btnSubmit).performClick();
        // The submit is refused with a toast asking for the installation agreement first, and the
        // screen stays open.
        assertEquals("提交失败！请先提交安装协议", ShadowToast.getTextOfLatestToast());
        assertFalse(photos.isFinishing());
    }

    /** 项目管理 → install: the installer's list, first page loaded. */
    private static ActivityController<StortActivity> openInstallList(String operator) {
        return openFromMenu(operator, R.mipmap.install, StortActivity.class);
    }

    /** Taps a row of the list and waits for the enclosure record of its project. */
    private static StortImageActivity openRow(StortActivity stort, int position) {
        ((ListView) stort.findViewById(R.id.listView)).performItemClick(null, position, position);
        // next() returns the started photo screen, and the settle lets its enclosure request
        // complete before the caller asserts.
        StortImageActivity photos = next(stort, StortImageActivity.class);
        settle();
        return photos;
    }

    /**
     * Types the text, taps search and settles, so the caller sees the rows of the reply.
     */
    private static void search(StortActivity stort, String what) {
        ((EditText) stort.findViewById(R.id.etSearch)).setText(what);
        stort.findViewById(R.id.btnSearch).performClick();
        settle();
    }

    /** Drags a finger over the list (down from its top: refresh; up from its end: load more) and waits for the reply. */
    private static void drag(StortActivity stort, int dy) {
        // Same gesture as dragAndWait, followed by settle so the rows reflect the reply.
        dragAndWait(stort, dy);
        settle();
    }

    private static void dragAndWait(StortActivity stort, int dy) {
        ListView rows = stort.findViewById(R.id.listView);
        // Scrolls so the gesture starts where it counts: the first row for a pull-down, the last
        // row for a pull-up.
        rows.setSelection(dy > 0 ? 0 : rows.getCount() - 1);
        // Lets the scroll take effect before the touch arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        View refresh = stort.findViewById(R.id.refreshView);
        float x = refresh.getWidth() / 2f;
        // Starts 10 px inside the top or bottom edge; for example dy 1500 runs from y 10 to 1510,
        // and dy -200 from height-10 up to height-210.
        float y = dy > 0 ? 10 : refresh.getHeight() - 10;
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // A single move covers the whole distance at once, timed 10 ms after the down and 10 ms
        // before the up.
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x, y + dy, 0));
        // Refresh waits 1000 ms, load-more 600 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    /** Taps a photo slot, picks camera or gallery in PhotographDialog and returns a 40x30 picture. */
    private static void takePhoto(StortImageActivity photos, int slot, boolean camera) {
        photos.findViewById(slot).performClick();
        // In PhotographDialog the camera button is btCamora and the gallery button btPhoto.
        ShadowDialog.getLatestDialog().findViewById(camera ? R.id.btCamora : R.id.btPhoto).performClick();
        Intent asked = shadowOf(photos).getNextStartedActivity();
        // The 40x30 size is what the width checks on reloaded photos expect.
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        Intent result = new Intent();
        if (camera) {
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked.getAction());
            // Camera path: the bitmap returns in the data extra, the form ACTION_IMAGE_CAPTURE
            // results take without an output file.
            result.putExtra("data", picture);
        } else {
            assertEquals(Intent.ACTION_PICK, asked.getAction());
            // Gallery path: the bitmap is compressed to JPEG at quality 90 and served from a
            // content URI that ends in the slot's view id, so each slot gets its own URI.
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            picture.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            Uri uri = Uri.parse("content://media/external/images/media/" + slot);
            shadowOf(photos.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(jpeg.toByteArray()));
            result.setData(uri);
        }
        // Delivers RESULT_OK with the result to the very request the activity started.
        shadowOf(photos).receiveResult(asked, Activity.RESULT_OK, result);
        ImageView view = photos.findViewById(slot);
        // The preview appears first; the upload counts as done once the load dialog has closed.
        waitFor("preview", () -> shown(view));
        waitFor("upload", () -> !photos.loadDialog.isShowing());
    }

    /** Lets the clock run on by Picasso's batch delay, then tells whether the view holds a picture. */
    private static boolean shown(ImageView view) {
        // Called repeatedly by waitFor, so each poll advances the clock 200 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return view.getDrawable() != null;
    }

    /** The project's enclosure reply as another client of the backend reads it. */
    private static JsonObject enclosure(long projectId) {
        // For project 12 the body is {"projectId":12}; the reply's resultData is absent until a
        // record exists.
        return post("enclosure/findEnclosureByProjectId", "{\"projectId\":" + projectId + "}");
    }

}
