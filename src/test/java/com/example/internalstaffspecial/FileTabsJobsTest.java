/*
 * Exercises the promise letter, acceptance check and attachment tabs of a customer file opened
 * from the seller's list. The tests check fields prefilled from the project, the picker popups,
 * the toasts, and the JSON bodies the app posts, as recorded by posted. Every file is opened
 * through openFile, which stores its controller in fileController so returnTo can bring the file
 * back after a child screen closes. Before each test, a fresh MediaProvider is registered under
 * the media authority to receive the camera's output file. Add-then-update tests reopen the same
 * row and rely on the first submit's saved record, while holdReplies latches check submits made
 * before a lookup has answered.
 */
package com.example.internalstaffspecial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.internalstaffspecial.activity.AddProduceTwoActivity;
import com.example.internalstaffspecial.activity.CunSelectorActivity;
import com.example.internalstaffspecial.activity.CustomerInfoActivity;
import com.example.internalstaffspecial.activity.CustomerManagerActivity;
import com.example.internalstaffspecial.activity.SignActivity;
import com.example.internalstaffspecial.conf.Config;
import com.example.internalstaffspecial.fragment.CheckFragment;
import com.example.internalstaffspecial.fragment.EnclosureFragment;
import com.example.internalstaffspecial.fragment.PromiseFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.imageio.ImageIO;

/**
 * Jobs 16 to 20: the promise letter, acceptance check and attachments tabs of a customer file,
 * opened by the seller from the customer list. Row 0 of the seller's list is project 12
 * (孙丽娟, 135 m², 北店乡 高庄村 12号), which has no letter, check or attachments yet.
 */
public class FileTabsJobsTest extends AppTestBase {

    /**
     * These are tab indexes in the file's TabLayout.
     * newFileRefusesSubmitOnTheLetterCheckAndAttachmentTabs selects PROMISE + i, so the three must
     * stay consecutive.
     */
    private static final int PROMISE = 2;
    private static final int CHECK = 3;
    private static final int ENCLOSURE = 4;

    /** The open customer file, driven through its lifecycle when a screen on top of it closes. */
    private ActivityController<CustomerInfoActivity> fileController;

    /**
     * The device's media provider, as far as the camera needs it: the output file:// of an app that
     * targets below 30 is scanned and handed to the camera as a content URI of that file.
     */
    public static class MediaProvider extends ContentProvider {
        /**
         * A file's index in this list is the id of the content URI handed out for it, so the first
         * call yields id 0. Nothing is ever removed, so ids stay valid for the provider's
         * lifetime.
         */
        private final List<File> files = new ArrayList<>();

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // The method name and extras are ignored and arg is taken as a filesystem path, so
            // every call registers one more file.
            files.add(new File(arg));
            Bundle out = new Bundle();
            // files.size() - 1 is the index of the file just added. For example, the second call
            // returns the external files URI with id 1.
            out.putParcelable(Intent.EXTRA_STREAM, ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), files.size() - 1));
            return out;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Turns the URI's id back into a list index and opens that file with the parsed mode,
            // such as "w" when the photo is written. An id that was never handed out throws
            // IndexOutOfBoundsException.
            return ParcelFileDescriptor.open(files.get((int) ContentUris.parseId(uri)), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public boolean onCreate() {
            // Returning true reports that the provider loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void mediaProvider() {
        // Installs a new provider instance for every test, so each test's file list and ids start
        // from zero.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
    }

    // Job 16

    @Test
    public void submitsThePromiseLetter() {
        // Uses row 0 of the seller list, the edit button and the promise tab.
        CustomerInfoActivity file = openFile(customers("seller").get(), R.id.btnEdit, PROMISE);
        View tab = tab(file, PromiseFragment.class);
        // The fields fill in asynchronously from the project lookup, and reading them earlier
        // would see empty text.
        waitFor("project prefill", () -> text(tab, R.id.etArea).length() > 0);
        assertEquals("孙丽娟", text(tab, R.id.etPersonName));
        // The area is shown as a double, so 135 reads as 135.0.
        assertEquals("135.0", text(tab, R.id.etArea));

        tab.findViewById(R.id.ivSheJiPeiZhiJiZuXingHao).performClick();
        // pick(1) chooses the popup's second row, and its returned text must also land in the
        // matching field.
        assertEquals("KFXRS-18II", pick(1));
        assertEquals("KFXRS-18II", text(tab, R.id.etSheJiPeiZhiJiZuXingHao));
        tab.findViewById(R.id.ivHand).performClick();
        // Only the start of the signature screen is checked. No signature comes back before
        // submit.
        assertEquals(SignActivity.class.getName(), shadowOf(file).getNextStartedActivity().getComponent().getClassName());

        tab.findViewById(R.id.btnSubmit).performClick();
        // A file that finishes marks a successful submit, since refusals leave it open.
        waitFor("submit", file::isFinishing);
        assertEquals("承诺书已提交后台", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void promiseLetterIsAddedOnceThenUpdatedWithItsId() throws Exception {
        CustomerManagerActivity list = customers("seller").get();
        // The latch holds back the letter lookup's reply until countDown, so the fragment does not
        // yet know whether a letter exists.
        CountDownLatch lookup = holdReplies("writtenBook/findWrittenBookByProjectId");
        CustomerInfoActivity file = openFile(list, R.id.btnEdit, PROMISE);
        View tab = tab(file, PromiseFragment.class);
        // Before the letter lookup has answered, add or update is not known and nothing is sent.
        tab.findViewById(R.id.btnSubmit).performClick();
        assertEquals("提交失败！承诺书信息尚未加载", ShadowToast.getTextOfLatestToast());
        lookup.countDown();
        waitFor("project prefill", () -> text(tab, R.id.etArea).length() > 0);
        ((EditText) tab.findViewById(R.id.etArea)).setText("120.5");
        // The three model pickers take rows 0, 2 and 4. The reopened tab must show the matching
        // models in that order.
        tab.findViewById(R.id.ivZiYuanPeiZhiJiZuXingHao).performClick();
        pick(0);
        tab.findViewById(R.id.ivZiYuanXuanZeReBengJiZu).performClick();
        pick(2);
        tab.findViewById(R.id.ivSheJiPeiZhiJiZuXingHao).performClick();
        pick(4);
        tab.findViewById(R.id.btnSubmit).performClick();
        waitFor("add", file::isFinishing);
        // The lookup found no letter, so the first submit goes to add, and its body has no id.
        assertFalse(posted("writtenBook/addWrittenBook").get(0).has("id"));

        CustomerInfoActivity again = openFile(list, R.id.btnEdit, PROMISE);
        View saved = tab(again, PromiseFragment.class);
        waitFor("saved letter", () -> text(saved, R.id.etSheJiPeiZhiJiZuXingHao).length() > 0);
        // The reopened tab shows the edited area and the picked models, which proves the add
        // stored them.
        assertEquals(Arrays.asList("孙丽娟", "120.5", "KFXRS-12II", "TJ-1200", "TJ-2000"), Arrays.asList(text(saved, R.id.etPersonName),
                text(saved, R.id.etArea), text(saved, R.id.etZiYuanPeiZhiJiZuXingHao), text(saved, R.id.etZiYuanXuanZeReBengJiZu),
                text(saved, R.id.etSheJiPeiZhiJiZuXingHao)));
        saved.findViewById(R.id.btnSubmit).performClick();
        waitFor("update", again::isFinishing);
        // There is still one add, because the second submit knows the saved id and goes to update
        // instead.
        assertEquals(1, posted("writtenBook/addWrittenBook").size());
        JSONObject update = posted("writtenBook/updateWrittenBook").get(0);
        assertTrue(update.has("id"));
        // The update is tied to project 12, which is row 0 of the seller's list.
        assertEquals(12, update.getLong("projectId"));
    }

    @Test
    public void promiseLetterRefusesANonNumericArea() throws Exception {
        CustomerInfoActivity file = openFile(customers("seller").get(), R.id.btnEdit, PROMISE);
        View tab = tab(file, PromiseFragment.class);
        waitFor("project prefill", () -> text(tab, R.id.etArea).length() > 0);
        ((EditText) tab.findViewById(R.id.etArea)).setText("一百二十");
        tab.findViewById(R.id.btnSubmit).performClick();
        assertEquals("房屋建筑面积格式错误,请重新输入", ShadowToast.getTextOfLatestToast());
        // Nothing was posted and the file stays open, so the area is validated before any request
        // is made.
        assertTrue(posted("writtenBook/addWrittenBook").isEmpty());
        assertFalse(file.isFinishing());
    }

    /**
     * A letter saved elsewhere with several models (one without a count) shows them as lines and
     * sends the list back as saved. Without the login data a model picker asks to log in again.
     */
    @Test
    public void promiseLetterSendsASavedListOfModelsBackAsSaved() throws Exception {
        // Seeds a letter whose selfModel string lists one model with a count of 2, then a second
        // model with no count.
        post("writtenBook/addWrittenBook", "{\"projectId\": 12, \"selfModel\": \"KFXRS-12II,2;TJ-1200\"}");
        CustomerInfoActivity file = openFile(customers("seller").get(), R.id.btnEdit, PROMISE);
        View tab = tab(file, PromiseFragment.class);
        waitFor("saved letter", () -> text(tab, R.id.etZiYuanPeiZhiJiZuXingHao).length() > 0);
        // Each model gets its own line, and a count adds a 数量n line after it. The countless model
        // adds nothing more, so the text ends with the last model's newline.
        assertEquals("KFXRS-12II\n数量2\nTJ-1200\n", text(tab, R.id.etZiYuanPeiZhiJiZuXingHao));
        // Clearing the login data makes the model picker refuse before it requests the model list.
        Config.RESULTDATA = null;
        tab.findViewById(R.id.ivSheJiPeiZhiJiZuXingHao).performClick();
        assertEquals("登录信息有误,请重新登录", ShadowToast.getTextOfLatestToast());
        assertTrue(posted("model/findModel").isEmpty());
        tab.findViewById(R.id.btnSubmit).performClick();
        waitFor("update", file::isFinishing);
        // The saved string goes back unchanged, rather than being rebuilt from the displayed
        // lines.
        assertEquals("KFXRS-12II,2;TJ-1200", posted("writtenBook/updateWrittenBook").get(0).getString("selfModel"));
    }

    @Test
    public void newFileRefusesSubmitOnTheLetterCheckAndAttachmentTabs() {
        CustomerManagerActivity list = customers("seller").get();
        // The header add button opens a file in ADD mode, with no project behind it yet.
        list.findViewById(R.id.ivRight).performClick();
        CustomerInfoActivity file = next(list, CustomerInfoActivity.class);
        assertEquals(Config.ADD, file.getSeeType());
        // Refusals follow tab order: the letter tab words its refusal differently from the check
        // and attachment tabs.
        String[] refusals = {"不可提交！请先填写安装协议", "提交失败！请先提交安装协议", "提交失败！请先提交安装协议"};
        Class<?>[] tabs = {PromiseFragment.class, CheckFragment.class, EnclosureFragment.class};
        for (int i = 0; i < 3; i++) {
            // Selects PROMISE, CHECK and ENCLOSURE in turn.
            selectTab(file, PROMISE + i);
            tab(file, tabs[i].asSubclass(Fragment.class)).findViewById(R.id.btnSubmit).performClick();
            assertEquals(refusals[i], ShadowToast.getTextOfLatestToast());
        }
        // All three refusals leave the new file open.
        assertFalse(file.isFinishing());
    }

    // Job 17

    @Test
    public void submitsTheAcceptanceCheck() throws Exception {
        // The agreement was saved earlier with its product, which the project keeps as its brand.
        post("agreement/updateAgreement", "{\"projectId\":12,\"productName\":\"空气热源泵\"}");

        CustomerInfoActivity file = openFile(customers("seller").get(), R.id.btnEdit, CHECK);
        View tab = tab(file, CheckFragment.class);
        waitFor("project prefill", () -> text(tab, R.id.etKeHuXingMing).length() > 0);
        // The brand comes from the productName in the agreement posted above.
        assertEquals("空气热源泵", text(tab, R.id.etPinPai));
        // All ten fields are prefilled from project 12's record, from the group name through to
        // the area.
        assertEquals(Arrays.asList("星河暖通集团", "HH0012", "孙丽娟", "13803120012", "DB000111", "130608198001010012", "北店乡", "高庄村", "12号", "135.0"),
                Arrays.asList(text(tab, R.id.etQiYeMingCheng), text(tab, R.id.etKeHuBianHao), text(tab, R.id.etKeHuXingMing),
                        text(tab, R.id.etLianXiFangShi), text(tab, R.id.etDianBiaoHao), text(tab, R.id.etShengFenZhengHao),
                        text(tab, R.id.etXiangZhen), text(tab, R.id.etCunMing), text(tab, R.id.etMenPaiHaoMa), text(tab, R.id.etYuanNeiJianZhuMianJi)));
        tab.findViewById(R.id.tvMenChuangBaoWen).performClick();
        // pick(0) both selects the first insulation option and returns its text.
        assertEquals("已做保温", pick(0));
        ((EditText) tab.findViewById(R.id.etMingCheng)).setText("清苑安装队");

        tab.findViewById(R.id.btnSubmit).performClick();
        waitFor("submit", file::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachCheckPickerListsItsOwnDictionaryGroup() {
        CustomerInfoActivity file = openFile(customers("seller").get(), R.id.btnEdit, CHECK);
        View tab = tab(file, CheckFragment.class);
        // There are five pickers, and each one is backed by its own dictionary group.
        int[] pickers = {R.id.tvMenChuangBaoWen, R.id.tvWaiQiangBaoWen, R.id.tvGongNuanMoDuan, R.id.tvShiFouGengHuan, R.id.tvShiFouZengJia};
        List<List<String>> lists = new ArrayList<>();
        for (int picker : pickers) {
            tab.findViewById(picker).performClick();
            // The popup's list is read before picking. pick(1) then selects the second row, and
            // the final assertion reads that row back from every picker.
            lists.add(rows(popupView(R.id.lvCompany)));
            pick(1);
        }
        assertEquals(Arrays.asList(Arrays.asList("已做保温", "未做保温"), Arrays.asList("有保温", "无保温"), Arrays.asList("地暖", "暖气片", "风机盘管"),
                Arrays.asList("是", "否"), Arrays.asList("是", "否")), lists);
        List<String> picked = new ArrayList<>();
        for (int picker : pickers) {
            picked.add(((TextView) tab.findViewById(picker)).getText().toString());
        }
        // Each picker shows the second entry of its own group, so no picker fills another picker's
        // field.
        assertEquals(Arrays.asList("未做保温", "无保温", "暖气片", "否", "否"), picked);
    }

    @Test
    public void checkIsAddedOnceThenUpdatedWithItsId() throws Exception {
        CustomerManagerActivity list = customers("seller").get();
        CustomerInfoActivity file = openFile(list, R.id.btnEdit, CHECK);
        View tab = tab(file, CheckFragment.class);
        waitFor("project prefill", () -> text(tab, R.id.etKeHuXingMing).length() > 0);
        ((EditText) tab.findViewById(R.id.etMingCheng)).setText("清苑安装队");
        ((EditText) tab.findViewById(R.id.etQiTaBeiZhu)).setText("室外机已固定");
        tab.findViewById(R.id.tvGongNuanMoDuan).performClick();
        // Row 2 of the heating-end group is the one the reopened tab must show.
        pick(2);
        tab.findViewById(R.id.btnSubmit).performClick();
        waitFor("add", file::isFinishing);
        // The first submit is an add with no id, because the device lookup found no saved check.
        assertFalse(posted("device/addDevice").get(0).has("id"));

        CustomerInfoActivity again = openFile(list, R.id.btnEdit, CHECK);
        View saved = tab(again, CheckFragment.class);
        waitFor("saved check", () -> text(saved, R.id.etMingCheng).length() > 0);
        // The reopened tab shows the edited fields next to the project's prefilled ones.
        assertEquals(Arrays.asList("清苑安装队", "室外机已固定", "风机盘管", "孙丽娟", "高庄村", "135.0"), Arrays.asList(text(saved, R.id.etMingCheng),
                text(saved, R.id.etQiTaBeiZhu), text(saved, R.id.tvGongNuanMoDuan), text(saved, R.id.etKeHuXingMing), text(saved, R.id.etCunMing),
                text(saved, R.id.etYuanNeiJianZhuMianJi)));
        saved.findViewById(R.id.btnSubmit).performClick();
        waitFor("update", again::isFinishing);
        // There is still a single add, so the second submit used the saved id.
        assertEquals(1, posted("device/addDevice").size());
        JSONObject update = posted("device/updateDevice").get(0);
        assertTrue(update.has("id"));
        // The update carries both the saved id and the village id of project 12's saved village.
        assertEquals(10011, update.getLong("villageId"));
    }

    /** Before the device lookup has answered, submit cannot tell add from update and sends nothing. */
    @Test
    public void checkSubmitWaitsForTheDeviceLookup() throws Exception {
        CustomerManagerActivity list = customers("seller").get();
        // The device lookup's reply is held back until countDown.
        CountDownLatch lookup = holdReplies("device/findDeviceByProjectId");
        CustomerInfoActivity file = openFile(list, R.id.btnEdit, CHECK);
        View tab = tab(file, CheckFragment.class);
        tab.findViewById(R.id.btnSubmit).performClick();
        assertEquals("提交失败！验收信息尚未加载", ShadowToast.getTextOfLatestToast());

        // Releasing the latch lets the lookup answer, after which the tab prefills and a submit is
        // accepted.
        lookup.countDown();
        waitFor("project prefill", () -> text(tab, R.id.etKeHuXingMing).length() > 0);
        tab.findViewById(R.id.btnSubmit).performClick();
        waitFor("add", file::isFinishing);
        // Exactly one add was posted, so the tap refused earlier sent nothing.
        assertEquals(1, posted("device/addDevice").size());
    }

    // Job 18

    @Test
    public void picksAVillageForTheCheck() throws Exception {
        CustomerInfoActivity file = openFile(customers("seller").get(), R.id.btnEdit, CHECK);
        View tab = tab(file, CheckFragment.class);
        waitFor("project prefill", () -> text(tab, R.id.etCunMing).length() > 0);
        // Tapping the village field opens the village selector instead of editing the text.
        tab.findViewById(R.id.etCunMing).performClick();
        CunSelectorActivity villages = next(file, CunSelectorActivity.class);
        assertEquals("选择村名", ((TextView) villages.findViewById(R.id.tvTitle)).getText().toString());
        ListView listView = villages.findViewById(R.id.listView);
        // The village list fills in asynchronously, and its adapter stays null until then.
        waitFor("villages", () -> listView.getAdapter() != null);
        // Only FIFTH-level regions under the seller's region (保定市): no district or town.
        assertEquals(Arrays.asList("东闾村", "南王庄村", "北店村", "高庄村", "要庄村", "贤台村"), rows(listView));
        // Position 5 is the sixth village. A null view is enough for the list's item click.
        listView.performItemClick(null, 5, 5);
        assertTrue(villages.isFinishing());
        // The file is brought back through its stored controller so that the pick reaches the
        // check tab.
        returnTo(fileController);

        assertEquals("贤台村", text(tab, R.id.etCunMing));
        tab.findViewById(R.id.btnSubmit).performClick();
        waitFor("submit", file::isFinishing);
        JSONObject sent = posted("device/addDevice").get(0);
        assertEquals("贤台村", sent.getString("village"));
        // The add carries the picked village's own id, together with its name.
        assertEquals(10101, sent.getLong("villageId"));
    }

    /** A pick goes with its own customer and its own id: not to the next customer, nor with the agreement's id when reopened. */
    @Test
    public void aPickedVillageStaysWithItsCustomer() throws Exception {
        CustomerManagerActivity list = customers("seller").get();
        // The position is given explicitly here, because the loop below opens other rows.
        CustomerInfoActivity file = openFile(list, 0, R.id.btnEdit, CHECK);
        View tab = tab(file, CheckFragment.class);
        waitFor("project prefill", () -> text(tab, R.id.etCunMing).length() > 0);
        tab.findViewById(R.id.etCunMing).performClick();
        ListView villages = next(file, CunSelectorActivity.class).findViewById(R.id.listView);
        waitFor("villages", () -> villages.getAdapter() != null);
        villages.performItemClick(null, 5, 5);
        returnTo(fileController);
        tab.findViewById(R.id.btnSubmit).performClick();
        waitFor("submit", file::isFinishing);

        // Project 11 (徐立新) of 北店村, then project 12 again, each back from another screen.
        for (int row = 1; row >= 0; row--) {
            CustomerInfoActivity other = openFile(list, row, R.id.btnEdit, CHECK);
            // Settling lets the reopened file's lookups answer before the add screen is opened.
            settle();
            // Opening and closing the device screen sends the file through a return, which is when
            // an earlier pick could be applied.
            openAddDevice(other, tab(other, CheckFragment.class)).finish();
            returnTo(fileController);
            tab(other, CheckFragment.class).findViewById(R.id.btnSubmit).performClick();
            waitFor("submit", other::isFinishing);
        }
        // Index 1 is project 11's add, which must keep its own village rather than the pick made
        // for project 12.
        JSONObject next = posted("device/addDevice").get(1);
        assertEquals(Arrays.asList("北店村", 10010L), Arrays.asList(next.getString("village"), next.getLong("villageId")));
        // Reopening project 12 produces an update that carries the picked village and its id, not
        // the agreement's village.
        JSONObject reopened = posted("device/updateDevice").get(0);
        assertEquals(Arrays.asList("贤台村", 10101L), Arrays.asList(reopened.getString("village"), reopened.getLong("villageId")));
    }

    // Job 19

    @Test
    public void addsAnInspectedDeviceToTheCheck() throws Exception {
        CustomerInfoActivity file = openFile(customers("seller").get(), R.id.btnEdit, CHECK);
        View tab = tab(file, CheckFragment.class);
        waitFor("project prefill", () -> text(tab, R.id.etKeHuXingMing).length() > 0);
        // The add-device screen opens only from the check tab's add button.
        AddProduceTwoActivity add = openAddDevice(file, tab);
        add.findViewById(R.id.tvSheBeiXingHao).performClick();
        // The model popup's fourth row is the one expected in the sent list.
        assertEquals("TJ-1800", pick(3));
        ((EditText) add.findViewById(R.id.etFuZhuXinXi)).setText("带室外机支架");
        add.findViewById(R.id.btnAdd).performClick();
        // After a valid entry, the add screen finishes itself.
        assertTrue(add.isFinishing());
        returnTo(fileController);

        ListView devices = tab.findViewById(R.id.listView);
        // Returning to the file shows the added device as the check tab's only row.
        assertEquals(1, devices.getAdapter().getCount());
        View row = row(devices, 0);
        assertEquals("设备型号：TJ-1800", ((TextView) row.findViewById(R.id.tvModel)).getText().toString());
        assertEquals("辅助信息：带室外机支架", ((TextView) row.findViewById(R.id.tvSupportInfo)).getText().toString());
        tab.findViewById(R.id.btnSubmit).performClick();
        waitFor("submit", file::isFinishing);
        JSONArray sent = posted("device/addDevice").get(0).getJSONArray("deviceInfoList");
        // Each device is sent with only its model and supportInfo.
        assertEquals("[{\"model\":\"TJ-1800\",\"supportInfo\":\"带室外机支架\"}]", sent.toString());
    }

    @Test
    public void deviceNeedsAModelAndSupportInfo() {
        CustomerInfoActivity file = openFile(customers("seller").get(), R.id.btnEdit, CHECK);
        AddProduceTwoActivity add = openAddDevice(file, tab(file, CheckFragment.class));
        // Validation checks the model first, so an empty form reports the missing model.
        add.findViewById(R.id.btnAdd).performClick();
        assertEquals("请选择设备型号", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.tvSheBeiXingHao).performClick();
        pick(0);
        add.findViewById(R.id.btnAdd).performClick();
        // Once a model is picked, the missing support info is reported next.
        assertEquals("请选择辅助信息", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // Refused entries add nothing to the shared Config.mProduceTwos list.
        assertTrue(Config.mProduceTwos.isEmpty());
    }

    // Job 20

    @Test
    public void submitsAttachmentPhotosAndShowsThemAgain() throws Exception {
        CustomerManagerActivity list = customers("seller").get();
        CustomerInfoActivity file = openFile(list, R.id.btnEdit, ENCLOSURE);
        View tab = tab(file, EnclosureFragment.class);
        // The attachment lookup must have answered before photos are taken, so a late reply cannot
        // overwrite them.
        waitForReply("enclosure/findEnclosureByProjectId");

        // The first slot is filled by the camera with a 7x5 photo.
        takePhoto(file, tab, R.id.ivMid);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        // The second slot is filled from the gallery instead, through the popup's photo button.
        tab.findViewById(R.id.ivHuKou2).performClick();
        popupView(R.id.btPhoto).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(file).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // Registers a 9x4 JPEG under the picked URI, so the app's read of that URI returns real
        // image bytes.
        shadowOf(file.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(jpeg(9, 4)));
        // The result carries the picked URI as its data, the way a gallery reply does.
        shadowOf(file).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));
        waitForUpload(file);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());

        tab.findViewById(R.id.btnSubmit).performClick();
        waitFor("submit", file::isFinishing);
        assertEquals("附件已成功提交后台", ShadowToast.getTextOfLatestToast());

        // Opening through the row body gives a view-only file, in which submit is hidden.
        View seen = tab(openFile(list, R.id.llInfo, ENCLOSURE), EnclosureFragment.class);
        // The sizes 7x5 and 9x4 tell the camera photo and the gallery photo apart once they are
        // reloaded.
        waitFor("saved photos", () -> isPicture(seen, R.id.ivMid, 7, 5) && isPicture(seen, R.id.ivHuKou2, 9, 4));
        assertEquals(View.GONE, seen.findViewById(R.id.btnSubmit).getVisibility());
    }

    @Test
    public void attachmentsAreAddedOnceThenUpdatedWithTheSavedPhotos() throws Exception {
        CustomerManagerActivity list = customers("seller").get();
        CustomerInfoActivity file = openFile(list, R.id.btnEdit, ENCLOSURE);
        View tab = tab(file, EnclosureFragment.class);
        waitForReply("enclosure/findEnclosureByProjectId");
        takePhoto(file, tab, R.id.iv);
        tab.findViewById(R.id.btnSubmit).performClick();
        waitFor("add", file::isFinishing);
        // The first submit is an add with no id, and the photo field holds the uploaded image's
        // URL.
        JSONObject added = posted("enclosure/addEnclosure").get(0);
        assertFalse(added.has("id"));
        assertTrue(added.getString("groupPhoteImg").startsWith("https://staff-photos.oss-cn-shanghai.aliyuncs.com/"));

        CustomerInfoActivity again = openFile(list, R.id.btnEdit, ENCLOSURE);
        View saved = tab(again, EnclosureFragment.class);
        // The reopened tab must show the saved photo before submitting, so that the update is
        // built from loaded data.
        waitFor("saved photo", () -> isPicture(saved, R.id.iv, 7, 5));
        saved.findViewById(R.id.btnSubmit).performClick();
        waitFor("update", again::isFinishing);
        // There is still one add, because the reopened submit goes to update.
        assertEquals(1, posted("enclosure/addEnclosure").size());
        JSONObject update = posted("enclosure/updateEnclosure").get(0);
        assertTrue(update.has("id"));
        // The update sends back the same stored URL without uploading it again.
        assertEquals(added.getString("groupPhoteImg"), update.getString("groupPhoteImg"));
    }

    /** Each store photo is sent back with its own flag: a full URL above, a name under the image base below. */
    @Test
    public void storePhotosAreResentWithTheirOwnFlags() throws Exception {
        // Seeds one store photo as a full URL flagged YES and the other as a bare name flagged NO.
        post("enclosure/updateEnclosure", "{\"projectId\":12,\"beforeStoreImg\":\"https://staff-photos.oss-cn-shanghai.aliyuncs.com/top.jpg\","
                + "\"isNewWayUploadImgbeforeStoreImg\":\"YES\",\"afterStoreImg\":\"end.jpg\",\"isNewWayUploadImgafterStoreImg\":\"NO\"}");
        CustomerInfoActivity file = openFile(customers("seller").get(), R.id.btnEdit, ENCLOSURE);
        waitForReply("enclosure/findEnclosureByProjectId");
        tab(file, EnclosureFragment.class).findViewById(R.id.btnSubmit).performClick();
        waitFor("update", file::isFinishing);
        // Index 1 is read because index 0 is the seeding post above.
        JSONObject update = posted("enclosure/updateEnclosure").get(1);
        assertEquals(Arrays.asList("YES", "NO"), Arrays.asList(update.getString("isNewWayUploadImgbeforeStoreImg"),
                update.getString("isNewWayUploadImgafterStoreImg")));
    }

    /** The camera returns to a file screen built anew meanwhile: the photo is not found, and the user is asked for another. */
    @Test
    public void aPhotoTakenWhileTheFileWasBuiltAnewIsAskedForAgain() {
        CustomerInfoActivity file = openFile(customers("seller").get(), R.id.btnEdit, ENCLOSURE);
        waitForReply("enclosure/findEnclosureByProjectId");
        // Marks storage as mounted before the camera is chosen, as takePhoto does.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        tab(file, EnclosureFragment.class).findViewById(R.id.ivMid).performClick();
        popupView(R.id.btCamora).performClick();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(file).getNextStartedActivityForResult().intent.getAction());
        // The file activity is rebuilt while the capture is still pending.
        fileController.recreate();
        settle();
        // The result comes back with request code 1 and no data to the rebuilt activity, which
        // then asks for another photo.
        shadowOf(fileController.get()).callOnActivityResult(1, Activity.RESULT_OK, null);
        assertEquals("图片读取失败，请重新选择", ShadowToast.getTextOfLatestToast());
    }

    // Helpers

    /** Taps row 0's (or position's) edit button (EDIT) or body (SEE) and selects the given tab of the file that opens. */
    private CustomerInfoActivity openFile(CustomerManagerActivity list, int rowViewId, int tabIndex) {
        // Uses row 0 of the seller list.
        return openFile(list, 0, rowViewId, tabIndex);
    }

    private CustomerInfoActivity openFile(CustomerManagerActivity list, int position, int rowViewId, int tabIndex) {
        // The row's child view decides the mode: the edit button or the row body.
        row(list.findViewById(R.id.listView), position).findViewById(rowViewId).performClick();
        // The controller is kept in fileController so returnTo and recreate can act on this same
        // file later.
        fileController = open(list, CustomerInfoActivity.class);
        selectTab(fileController.get(), tabIndex);
        return fileController.get();
    }

    private static void selectTab(CustomerInfoActivity file, int tabIndex) {
        ((TabLayout) file.findViewById(R.id.tabLayout)).getTabAt(tabIndex).select();
        // Idling the main looper runs the tab switch, so the fragment's view exists before tab()
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of the file's tab fragment of the given class. */
    private static View tab(CustomerInfoActivity file, Class<? extends Fragment> cls) {
        // This is null until the tab's fragment has created its view, which is why tabs are
        // selected first.
        return fragment(file, cls).getView();
    }

    private static AddProduceTwoActivity openAddDevice(CustomerInfoActivity file, View checkTab) {
        checkTab.findViewById(R.id.ivAddProduct).performClick();
        AddProduceTwoActivity add = next(file, AddProduceTwoActivity.class);
        // The title check confirms the started screen is the add-device form.
        assertEquals("添加设备信息", ((TextView) add.findViewById(R.id.tvTitle)).getText().toString());
        return add;
    }

    /** The text of each row of a list. */
    private static List<String> rows(ListView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row's text is its first TextView in a depth-first search.
            texts.add(firstText(row(list, i)));
        }
        return texts;
    }

    private static String firstText(View v) {
        // A TextView returns its text even when that text is empty, and the search stops there.
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        // The loop condition also stops at non-group views, which fall through and return null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String t = firstText(((ViewGroup) v).getChildAt(i));
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    /** Taps a photo slot, 拍照, and lets the camera write a 7x5 picture where the app asked. */
    private static void takePhoto(CustomerInfoActivity file, View tab, int slotId) throws IOException {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        tab.findViewById(slotId).performClick();
        popupView(R.id.btCamora).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(file).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // This is the output location the app requested. Writing to it goes through the content
        // resolver to the file the MediaProvider registered.
        Uri out = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream photo = file.getContentResolver().openOutputStream(out)) {
            photo.write(jpeg(7, 5));
        }
        // The reset means the check below cannot see an earlier upload's toast.
        ShadowToast.reset();
        shadowOf(file).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // The upload runs on its own thread: the result returns before it has ended.
        assertFalse("上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // Without this wait, the caller's toast assertion could run before the upload ends.
        waitForUpload(file);
    }

    /** Waits until the photo's upload has ended (the loading dialog is gone). */
    private static void waitForUpload(CustomerInfoActivity file) {
        // The fragment's loadDialog is read directly, and its hiding marks the end of the upload.
        waitFor("upload", () -> !fragment(file, EnclosureFragment.class).loadDialog.isShowing());
    }

    private static byte[] jpeg(int width, int height) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Only the image's size matters to isPicture, so a blank image of the requested size is
        // enough.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", out);
        return out.toByteArray();
    }

    /** Lets the clock run on by Picasso's batch delay, then tells whether the slot shows a picture of that size. */
    private static boolean isPicture(View tab, int slotId, int width, int height) {
        // Idles the main looper for 200 ms so that queued image loads can be applied to the views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Drawable d = ((ImageView) tab.findViewById(slotId)).getDrawable();
        // A missing drawable, or one that is not a bitmap, fails the check before any size is
        // compared.
        return d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap().getWidth() == width
                && ((BitmapDrawable) d).getBitmap().getHeight() == height;
    }

    /** Waits until the app has posted to the given path and handled the reply. */
    private static void waitForReply(String path) {
        // Waits until the post is recorded.
        waitFor(path, () -> !posted(path).isEmpty());
        // Settling then lets the app handle the reply before the caller goes on.
        settle();
    }
}
