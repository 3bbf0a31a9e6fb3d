/*
 * Robolectric tests of the seller's work: the customer list with paging, pull-down and search, the
 * new-customer file with its tabs and leave dialog, the ID card photo and recognition flow, and
 * viewing or editing an existing file. Tests act only through clicks, key events and drags on the
 * main looper, then check views, Config's static fields and the requests StandInServer recorded,
 * which count() tallies by substring. Photos reach IdentifyVerifyActivity the way a user's would,
 * through ShootIdCardActivity and a camera intent whose output file the test writes itself.
 * cardPicture builds tiny PNGs carrying text in an iTXt chunk, and the tests expect the recognised
 * fields to match that text.
 */
package com.example.internalstaffspecial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.internalstaffspecial.activity.CustomerInfoActivity;
import com.example.internalstaffspecial.activity.CustomerManagerActivity;
import com.example.internalstaffspecial.activity.IdentifyVerifyActivity;
import com.example.internalstaffspecial.activity.ShootIdCardActivity;
import com.example.internalstaffspecial.conf.Config;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import standin.StandInServer;

/**
 * Seller jobs: find a customer, start a new one with the ID card, open a customer file to view or
 * edit. The seller works for company 562, which has 12 seeded projects (newest: 孙丽娟, id 12).
 */
public class SellerJobsTest extends AppTestBase {

    @Test
    public void findsACustomerPageByPageAndBySearch() {
        CustomerManagerActivity customers = openCustomers().get();
        ListView list = customers.findViewById(R.id.listView);
        assertEquals("客户管理", text(customers, R.id.tvTitle));
        assertEquals("孙丽娟        13803120012", text(row(list, 0), R.id.tvNameOrPhone));
        assertEquals("电表号：DB000111", text(row(list, 0), R.id.tvNum));
        assertEquals("地址：河北省 保定市 清苑区 北店乡 高庄村", text(row(list, 0), R.id.tvAddress));

        // Page one held 10 of the 12 customers, so the second page adds two and ends with the
        // oldest.
        pullUp(customers);
        waitFor("second page", () -> list.getAdapter().getCount() == 12);
        assertEquals("王建国        13803120001", text(row(list, 11), R.id.tvNameOrPhone));
        // Past the last page a pull-up must send no request for page 3.
        pullUp(customers);
        settle();
        assertEquals(0, count("\"page\":3"));

        ((EditText) customers.findViewById(R.id.etSearch)).setText("王建国");
        customers.findViewById(R.id.btnSearch).performClick();
        waitFor("search", () -> list.getAdapter().getCount() == 1);
        assertEquals("电表号：DB000100", text(row(list, 0), R.id.tvNum));

        ((EditText) customers.findViewById(R.id.etSearch)).setText("");
        customers.findViewById(R.id.btnSearch).performClick();
        assertEquals("搜索内容为空", ShadowToast.getTextOfLatestToast());
        assertEquals(1, count("searchStr"));

        // "10" is in 11 of the 12 customers: the next page holds the eleventh hit only
        ((EditText) customers.findViewById(R.id.etSearch)).setText("10");
        customers.findViewById(R.id.btnSearch).performClick();
        // Page one of the hits is full at ten rows, so a pull-up is allowed to ask for the next
        // page of the search.
        waitFor("search", () -> list.getAdapter().getCount() == 10);
        pullUp(customers);
        waitFor("next page of hits", () -> list.getAdapter().getCount() > 10);
        // Settling after the wait would reveal any late extra rows; the count must stay exactly
        // 11.
        settle();
        assertEquals(11, list.getAdapter().getCount());
    }

    @Test
    public void pullingDownReloadsTheFirstPageInPlaceOfTheList() {
        CustomerManagerActivity customers = openCustomers().get();
        ListView list = customers.findViewById(R.id.listView);

        pullDown(customers);
        // Two findProject requests: the first page on opening and the refresh.
        waitFor("refresh", () -> count("project/findProject {") == 2);
        settle();
        assertEquals(10, list.getAdapter().getCount());
        // Both requests asked for page 1, and ten rows remain, so the refresh replaced the list
        // instead of appending to 20.
        assertEquals(2, count("\"page\":1"));
    }

    @Test
    public void startsANewCustomerFromTheAddIconOrTheEmptyList() {
        CustomerManagerActivity customers = openCustomers().get();
        // The add icon in the title bar opens a new customer file.
        customers.findViewById(R.id.ivRight).performClick();
        CustomerInfoActivity info = next(customers, CustomerInfoActivity.class);
        assertEquals("新增用户", text(info, R.id.tvTitle));
        TabLayout tabs = info.findViewById(R.id.tabLayout);
        assertEquals(TabLayout.MODE_SCROLLABLE, tabs.getTabMode());
        String[] titles = {"安装协议", "两图两表", "承诺书", "验收", "附件"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
        // The new file starts IdentifyVerifyActivity at once with type Config.ADD, so reading the
        // ID card comes first.
        Intent identify = shadowOf(info).getNextStartedActivity();
        assertEquals(IdentifyVerifyActivity.class.getName(), identify.getComponent().getClassName());
        assertEquals(Config.ADD, identify.getIntExtra("type", -1));

        ListView list = customers.findViewById(R.id.listView);
        ((EditText) customers.findViewById(R.id.etSearch)).setText("无此客户");
        customers.findViewById(R.id.btnSearch).performClick();
        waitFor("empty list", () -> customers.findViewById(R.id.rlEmpty).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getCount());
        customers.findViewById(R.id.btnAdd).performClick();
        assertEquals(Config.ADD, next(customers, CustomerInfoActivity.class).getSeeType());
    }

    @Test
    public void leavingANewFileAsksFirstAndOnlyLeavingClearsWhatWasPicked() {
        CustomerManagerActivity customers = openCustomers().get();
        customers.findViewById(R.id.ivRight).performClick();
        CustomerInfoActivity info = next(customers, CustomerInfoActivity.class);
        // Fills three of the static Config fields a new file collects, to see which choice clears
        // them.
        Config.quyu = "清苑区 北店乡 高庄村";
        Config.SIGN_PATH = "sign.png";
        Config.sheJiAnZhuangTu = "design.png";

        info.findViewById(R.id.ivBack).performClick();
        // The back icon does not leave at once; it asks first.
        AlertDialog dialog = latestDialog("确认不提交就退出吗");
        assertEquals("先去提交", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // The positive button 先去提交 only closes the dialog: the screen stays and the picked values
        // are kept.
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());
        assertFalse(info.isFinishing());
        assertEquals("design.png", Config.sheJiAnZhuangTu);

        // The hardware back key brings up the same question.
        info.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog = latestDialog("确认不提交就退出吗");
        assertFalse(info.isFinishing());
        assertEquals("清苑区 北店乡 高庄村", Config.quyu);
        assertEquals("确认退出", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // The negative button finishes the screen and nulls the three Config fields.
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(info.isFinishing());
        assertNull(Config.quyu);
        assertNull(Config.SIGN_PATH);
        assertNull(Config.sheJiAnZhuangTu);
    }

    @Test
    public void readsTheIdCardIntoTheNewAgreement() throws IOException {
        CustomerManagerActivity customers = openCustomers().get();
        customers.findViewById(R.id.ivRight).performClick();
        // open() keeps the controller so the file screen can be stopped and restarted around the
        // ID card screen.
        ActivityController<CustomerInfoActivity> info = open(customers, CustomerInfoActivity.class);
        IdentifyVerifyActivity identify = next(info.get(), IdentifyVerifyActivity.class);
        // Stopping the file screen as a real launch would lets its restart later pick up the
        // recognised Config values.
        info.pause().stop();
        assertEquals("身份证拍照", text(identify, R.id.tvTitle));
        // Both submit buttons are enabled without photos; a tap then only shows a toast naming the
        // missing side.
        assertTrue(identify.findViewById(R.id.submitFont).isEnabled());
        identify.findViewById(R.id.submitFont).performClick();
        assertEquals("请拍摄身份证正面照片！", ShadowToast.getTextOfLatestToast());
        identify.findViewById(R.id.submitBack).performClick();
        assertEquals("请拍摄身份证反面照片！", ShadowToast.getTextOfLatestToast());

        // The back of the card needs no text: its upload sets Config.BACKURL, sends one multipart
        // part named back, and leaves the screen open for the front.
        shoot(identify, R.id.ivIdCardBack, cardPicture(""));
        identify.findViewById(R.id.submitBack).performClick();
        waitFor("back upload", () -> Config.BACKURL != null);
        assertFalse(identify.isFinishing());
        assertEquals(1, count("name=\"back\""));

        shoot(identify, R.id.ivIdCardFront, cardPicture("name=张建华\naddress=河北省保定市清苑区北店乡高庄村8号\nidNum=130608199002020021\nsex=男\n"));
        identify.findViewById(R.id.submitFont).performClick();
        // Recognising the front finishes the screen and fills Config's NAME, ADDRESS, IDNUM and
        // SEX from the picture's text.
        waitFor("recognition", identify::isFinishing);
        assertEquals(1, count("name=\"face\""));
        assertEquals("张建华", Config.NAME);
        assertEquals("河北省保定市清苑区北店乡高庄村8号", Config.ADDRESS);
        assertEquals("130608199002020021", Config.IDNUM);
        assertEquals("男", Config.SEX);

        // Restarting and resuming the file screen copies the recognised name into etA2 and the
        // address into etD1.
        info.restart().resume();
        assertEquals("张建华", text(info.get(), R.id.etA2));
        assertEquals("河北省保定市清苑区北店乡高庄村8号", text(info.get(), R.id.etD1));
    }

    @Test
    public void anUnreadCardKeepsTheScreenOpenAndSkipLeavesWithoutUploading() throws IOException {
        CustomerManagerActivity customers = openCustomers().get();
        customers.findViewById(R.id.ivRight).performClick();
        IdentifyVerifyActivity identify = next(next(customers, CustomerInfoActivity.class), IdentifyVerifyActivity.class);

        // A front picture with no text: one recognition request is sent, yet Config.NAME stays
        // null and the screen stays open.
        shoot(identify, R.id.ivIdCardFront, cardPicture(""));
        identify.findViewById(R.id.submitFont).performClick();
        waitFor("recognition request", () -> count("uploadIdCardFace") == 1);
        settle();
        assertFalse(identify.isFinishing());
        assertNull(Config.NAME);

        assertEquals("跳过", text(identify, R.id.tvRight));
        // 跳过 finishes the screen, and the count checked next is still one, so skipping sends no
        // further upload.
        identify.findViewById(R.id.tvRight).performClick();
        assertTrue(identify.isFinishing());
        assertEquals(1, count("agreement/uploadIdCard"));
    }

    @Test
    public void viewsACustomerFileReadOnly() {
        CustomerManagerActivity customers = openCustomers().get();
        // Tapping the row's info area opens the file read-only.
        row(customers.findViewById(R.id.listView), 0).findViewById(R.id.llInfo).performClick();
        CustomerInfoActivity info = next(customers, CustomerInfoActivity.class);
        assertEquals("查看协议", text(info, R.id.tvTitle));
        // getRowsBean carries the tapped row's project, id 12, the newest one.
        assertEquals(12, info.getRowsBean().getId());
        waitFor("agreement", () -> text(info, R.id.etA2).equals("孙丽娟"));
        // A null key listener means the name field cannot be typed into.
        assertNull(((EditText) info.findViewById(R.id.etA2)).getKeyListener());

        // No page of a read-only file shows its submit button.
        for (View page : showEveryTab(info)) {
            assertEquals(View.GONE, page.findViewById(R.id.btnSubmit).getVisibility());
        }
        assertEachTabLoaded(12);

        info.findViewById(R.id.ivBack).performClick();
        assertTrue(info.isFinishing());
    }

    @Test
    public void editsACustomerFileAndTheListReloadsOnReturn() {
        ActivityController<CustomerManagerActivity> controller = openCustomers();
        CustomerManagerActivity customers = controller.get();
        ListView list = customers.findViewById(R.id.listView);
        ((EditText) customers.findViewById(R.id.etSearch)).setText("王建国");
        customers.findViewById(R.id.btnSearch).performClick();
        waitFor("search", () -> list.getAdapter().getCount() == 1);

        // The row's edit button opens the same file in edit mode.
        row(list, 0).findViewById(R.id.btnEdit).performClick();
        CustomerInfoActivity info = next(customers, CustomerInfoActivity.class);
        // Stopping the list like a real launch lets its restart below trigger the reload.
        controller.pause().stop();
        assertEquals("编辑协议", text(info, R.id.tvTitle));
        waitFor("agreement", () -> text(info, R.id.etA2).equals("王建国"));
        showEveryTab(info);
        assertEachTabLoaded(1);

        info.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        press(latestDialog("确认不提交就退出吗"), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(info.isFinishing());

        // On return the list clears the search text and reloads its first page; that reload is the
        // third findProject request.
        controller.restart().resume();
        assertEquals("", text(customers, R.id.etSearch));
        waitFor("reload", () -> list.getAdapter().getCount() == 10);
        assertEquals(3, count("project/findProject {"));
    }

    /** The seller's customer list, whose first page holds ten rows. */
    private static ActivityController<CustomerManagerActivity> openCustomers() {
        ActivityController<CustomerManagerActivity> controller = customers("seller");
        // Checks the helper's precondition once, so every test starts from a full first page.
        assertEquals(10, ((ListView) controller.get().findViewById(R.id.listView)).getAdapter().getCount());
        return controller;
    }

    /** How many requests that reached the stand-in contain the given text. */
    private static int count(String what) {
        // Counts requests, not occurrences: a request holding the text twice adds one. Patterns
        // here assume each recorded request reads as path, a space, then the JSON body.
        int n = 0;
        for (String r : StandInServer.requests()) {
            if (r.contains(what)) {
                n++;
            }
        }
        return n;
    }

    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Scrolls to the last row and drags up there: the list asks for the next page. */
    private static void pullUp(CustomerManagerActivity customers) {
        ListView list = customers.findViewById(R.id.listView);
        // Only from the last row does an upward drag mean load more.
        list.setSelection(list.getAdapter().getCount() - 1);
        idleFor(100);
        // Drags the refresh layout from y 400 up to y 100.
        drag(customers.findViewById(R.id.refeshLayout), 400, 100);
        // Idles 600 ms so the delayed load-more request goes out.
        idleFor(600);
    }

    /** Drags down from the top of the list: the list refreshes. */
    private static void pullDown(CustomerManagerActivity customers) {
        idleFor(100);
        // Drags from y 20 down to 420, then idles 1000 ms so the delayed refresh request goes out.
        drag(customers.findViewById(R.id.refeshLayout), 20, 420);
        idleFor(1000);
    }

    private static void drag(View view, float fromY, float toY) {
        // Times are taken from the uptime clock so the events fall after any earlier ones.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        // Five evenly spaced moves 10 ms apart; from 400 to 100 they land at 340, 280, 220, 160
        // and 100, and the up follows at 60 ms.
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 5, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, toY, 0));
    }

    private static AlertDialog latestDialog(String message) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Fails unless the newest dialog is showing and its message text is exactly the one given.
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return dialog;
    }

    /** The dialog's buttons act through a handler, so the looper runs after the click. */
    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Selects each tab in turn, so that every page is built; returns the pages as they were shown. */
    private static List<View> showEveryTab(CustomerInfoActivity info) {
        TabLayout tabs = info.findViewById(R.id.tabLayout);
        ViewPager pager = info.findViewById(R.id.viewPager);
        List<View> pages = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Idling after each select lets the pager build and attach that page before its view
            // is read.
            tabs.getTabAt(i).select();
            shadowOf(Looper.getMainLooper()).idle();
            pages.add(((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView());
        }
        return pages;
    }

    /** Each tab asked the stand-in for its record of the project. */
    private static void assertEachTabLoaded(long projectId) {
        for (String find : new String[]{"agreement/findAgreementByProjectId", "chart/findChartByProjectId",
                "writtenBook/findWrittenBookByProjectId", "device/findDeviceByProjectId", "enclosure/findEnclosureByProjectId"}) {
            // For example agreement/findAgreementByProjectId {"projectId":12}.
            String request = find + " {\"projectId\":" + projectId + "}";
            // Exactly one: each tab loads its record once, never twice.
            waitFor(request, () -> count(request) == 1);
        }
    }

    /**
     * Takes a photo the user's way: the tapped slot opens ShootIdCardActivity, its shutter opens the
     * camera, the camera writes the picture where it was told, and the result goes back.
     */
    private static void shoot(IdentifyVerifyActivity identify, int slot, byte[] picture) throws IOException {
        identify.findViewById(slot).performClick();
        // Captures the for-result request so its answer can be sent back to the very same request.
        ShadowActivity.IntentForResult forShoot = shadowOf(identify).getNextStartedActivityForResult();
        // ShootIdCardActivity is built from the captured intent, so it sees what
        // IdentifyVerifyActivity asked for.
        ShootIdCardActivity shoot = Robolectric.buildActivity(ShootIdCardActivity.class, forShoot.intent).setup().get();
        shoot.findViewById(R.id.btnShoot).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(shoot).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera intent names its output file; the test writes the picture there under the
        // URI's last path segment.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(shoot.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment()).toPath(), picture);
        // No data intent: with EXTRA_OUTPUT the picture is in the file, not in the result.
        shadowOf(shoot).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertTrue(shoot.isFinishing());
        // Forwards ShootIdCardActivity's own result code and intent to IdentifyVerifyActivity, as
        // the framework would on return.
        shadowOf(identify).receiveResult(forShoot.intent, shadowOf(shoot).getResultCode(), shadowOf(shoot).getResultIntent());
    }

    /** A 1x1 PNG whose iTXt chunk carries the given text (UTF-8). */
    private static byte[] cardPicture(String text) throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", new byte[]{0, 0, 0, 1, 0, 0, 0, 1, 8, 2, 0, 0, 0});
        // Empty text writes no iTXt chunk at all, so that picture carries no readable fields.
        if (!text.isEmpty()) {
            ByteArrayOutputStream itxt = new ByteArrayOutputStream();
            // The keyword Comment and the zero bytes of the iTXt layout come before the UTF-8
            // text, which is stored uncompressed.
            itxt.write("Comment".getBytes(StandardCharsets.ISO_8859_1));
            itxt.write(new byte[]{0, 0, 0, 0, 0});
            itxt.write(text.getBytes(StandardCharsets.UTF_8));
            chunk(png, "iTXt", itxt.toByteArray());
        }
        // The single image row is zlib-deflated; 64 bytes is ample for four input bytes, and n is
        // the compressed length actually used.
        Deflater deflater = new Deflater();
        deflater.setInput(new byte[]{0, (byte) 200, 100, 50});
        deflater.finish();
        byte[] buf = new byte[64];
        int n = deflater.deflate(buf);
        chunk(png, "IDAT", Arrays.copyOf(buf, n));
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        // DataOutputStream writes straight into png, so nothing needs flushing before the caller
        // reads the bytes.
        DataOutputStream out = new DataOutputStream(png);
        out.writeInt(data.length);
        byte[] typeBytes = type.getBytes(StandardCharsets.ISO_8859_1);
        out.write(typeBytes);
        out.write(data);
        // The CRC-32 covers the type and the data but not the length, as PNG requires; the int
        // cast keeps its low 32 bits.
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.writeInt((int) crc.getValue());
    }
}
