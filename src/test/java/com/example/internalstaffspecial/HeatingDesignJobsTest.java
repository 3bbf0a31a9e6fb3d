/*
 * Robolectric tests for the customer file's second tab. Each test drives the seller's customer
 * list into a file, fills fields, pickers, rooms and drawings there, presses submit, and then
 * checks the toasts and the JSON bodies captured for chart/addChart or chart/updateChart. Every
 * time a file opens, showTab resets the shared fields file and two. Every view helper reads
 * through two, so those helpers work only after openFile or showTab. Screens opened from the tab
 * are caught with next, and back or returnTo must bring the file to the front before the tab is
 * used again.
 */
package com.example.internalstaffspecial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.internalstaffspecial.activity.AddHomeActivity;
import com.example.internalstaffspecial.activity.CustomerInfoActivity;
import com.example.internalstaffspecial.activity.CustomerManagerActivity;
import com.example.internalstaffspecial.activity.QuYuSelectorActivity;
import com.example.internalstaffspecial.activity.SelectorImgActivity;
import com.example.internalstaffspecial.bean.OperatorSimpleLogin;
import com.example.internalstaffspecial.conf.Config;
import com.example.internalstaffspecial.fragment.TwoFragment;
import com.lzy.okgo.OkGo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Jobs 14 and 15: the heating design tab 两图两表 of a customer file, opened by a seller.
 */
public class HeatingDesignJobsTest extends AppTestBase {

    /** The open customer file and the view of its heating design tab. */
    private ActivityController<CustomerInfoActivity> file;
    private View two;

    /**
     * Walks the whole add path: the text fields come filled from the project, two pickers and the
     * three-level region chooser set their fields, and the heating cost is derived. The same file
     * is then opened again to check that what was saved comes back.
     */
    @Test
    public void submitsTheHeatingDesignAndShowsItOpenedAgain() {
        CustomerManagerActivity customers = customers("seller").get();
        openFile(customers, R.id.btnEdit);
        // Project 12 (孙丽娟), the newest of the seller's company.
        assertEquals("HH0012", text(R.id.etPersonNo));
        assertEquals("13803120012", text(R.id.etPersonCall));
        assertEquals("DB000111", text(R.id.etMeterNo));
        assertEquals("130608198001010012", text(R.id.etIdNo));
        assertEquals("135.0", text(R.id.etarea));

        // Position 1 in each popup is the second item; the returned text is what the picker shows
        // after the choice.
        assertEquals("框架结构", pick(R.id.tvStructure, 1));
        assertEquals("KFXRS-18II", pick(R.id.etSheJiCaiNuanSheBeiXingHao, 1));
        v(R.id.rlQuYuXinXi).performClick();
        // The region chooser opens as its own activity on top of the file, so its lists are
        // reached through region rather than two.
        QuYuSelectorActivity region = next(file.get(), QuYuSelectorActivity.class);
        // The first list has to be filled before its rows can be clicked.
        settle();
        ((ListView) region.findViewById(R.id.listView1)).performItemClick(null, 0, 0);
        ((ListView) region.findViewById(R.id.listView2)).performItemClick(null, 0, 0);
        ((ListView) region.findViewById(R.id.listView3)).performItemClick(null, 1, 1);
        // The right-hand title button confirms the three choices and closes the chooser.
        region.findViewById(R.id.tvRight).performClick();
        assertTrue(region.isFinishing());
        // The tab's views are read only after the file is the front activity again.
        returnTo(file);
        assertEquals("清苑区东闾乡南王庄村", text(R.id.tvQuYuXinXi));
        type(R.id.etDesignTemperature, "18");
        type(R.id.etJianZhuMianJi, "120");
        type(R.id.etDanWeiMianJiCaiNuanFeiYong, "25");
        // 120 × 25 = 3000, shown with two decimals as 3000.00.
        assertEquals("3000.00", text(R.id.etCaiNuanFeiYong));
        submit();
        assertTrue(ShadowToast.showedToast("提交成功"));
        assertTrue(file.get().isFinishing());

        // Reopening after a successful submit goes through the same edit button, and the fields
        // must now come from the saved chart.
        openFile(customers, R.id.btnEdit);
        assertEquals("框架结构", text(R.id.tvStructure));
        assertEquals("KFXRS-18II", text(R.id.etSheJiCaiNuanSheBeiXingHao));
        // Once saved, the region shows the full path, separated by spaces and including the
        // province and city levels, rather than only the three chosen levels.
        assertEquals("河北省 保定市 清苑区 东闾乡 南王庄村", text(R.id.tvQuYuXinXi));
        assertEquals("18", text(R.id.etDesignTemperature));
        assertEquals("120", text(R.id.etJianZhuMianJi));
        assertEquals("3000.00", text(R.id.etCaiNuanFeiYong));
    }

    @Test
    public void addsAndRemovesRooms() throws JSONException {
        openFile(customers("seller").get(), R.id.btnEdit);
        // Each room's add screen must have closed before the next room can be added from the file.
        back(addRoom("15", "60"));
        back(addRoom("20", "50"));
        ListView rooms = v(R.id.listView);
        assertEquals(2, rooms.getAdapter().getCount());
        // The load is area × unit load: 15 × 60 = 900.0.
        assertEquals("房间负荷：900.0", text(row(rooms, 0), R.id.tvRoomLoad));

        row(rooms, 0).findViewById(R.id.btnDelete).performClick();
        assertEquals(1, rooms.getAdapter().getCount());
        // Deleting row 0 renumbers the remaining room to 1, and the body below confirms that
        // number is also what is sent.
        assertEquals("房间号：1", text(row(rooms, 0), R.id.tvRoomNumber));
        assertEquals("房间面积：20.0", text(row(rooms, 0), R.id.tvRoomArea));
        submit();
        JSONArray sent = sent("chart/addChart").getJSONArray("heatingLoadList");
        assertEquals(1, sent.length());
        JSONObject room = sent.getJSONObject(0);
        assertEquals("1", room.getString("roomNumber"));
        // A room takes its endDescription from the current heating end picker, whatever that shows
        // at submit time.
        assertEquals(text(R.id.tvHeatingEnd), room.getString("endDescription"));
        assertEquals("20.0", room.getString("roomArea"));
        assertEquals("50.0", room.getString("unitLoad"));
        // 20 × 50 = 1000.0, sent under the key rommLoad exactly as spelled.
        assertEquals("1000.0", room.getString("rommLoad"));
    }

    /** ADD has no project yet, so the tab refuses; SEE shows the tab locked. */
    @Test
    public void onlyAnEditedFileCanSubmit() {
        CustomerManagerActivity customers = customers("seller").get();
        // The top-right icon opens an empty file for adding a customer, so there is no project
        // behind the tab.
        customers.findViewById(R.id.ivRight).performClick();
        showTab(customers);
        v(R.id.btnSubmit).performClick();
        assertEquals("不可提交！请先填写安装协议", ShadowToast.getTextOfLatestToast());
        // The refusal happens before any request is made, so no addChart body exists.
        assertNull(sent("chart/addChart"));

        // llInfo is the row itself, which opens the file read-only.
        openFile(customers, R.id.llInfo);
        assertEquals("HH0012", text(R.id.etPersonNo));
        assertEquals(View.GONE, v(R.id.btnSubmit).getVisibility());
        assertEquals(View.GONE, v(R.id.ivAddHome).getVisibility());
        // A null key listener means the EditText accepts no typing, while it still shows the saved
        // value above.
        assertNull(((EditText) v(R.id.etarea)).getKeyListener());
        assertFalse(v(R.id.tvStructure).isEnabled());
        assertFalse(v(R.id.tvFloorPlanOfBuildingArea).isEnabled());
    }

    /** The names are sent again when the reopened chart is updated. */
    @Test
    public void uploadsBothDrawingsAndSendsTheirNames() throws Exception {
        CustomerManagerActivity customers = customers("seller").get();
        openFile(customers, R.id.btnEdit);
        // The second argument is the type extra that each drawing passes to the selector screen: 1
        // for the floor plan and 2 for the design drawing.
        upload(R.id.tvFloorPlanOfBuildingArea, 1);
        upload(R.id.tvDesignImg, 2);
        assertEquals("已上传", text(R.id.tvFloorPlanOfBuildingArea));
        assertEquals("已上传", text(R.id.tvDesignImg));
        submit();
        JSONObject chart = sent("chart/addChart");
        assertTrue(chart.getString("buildingImg").endsWith(".jpg"));
        assertTrue(chart.getString("designImg").endsWith(".jpg"));
        // Two uploads made in a row must come back under distinct file names.
        assertFalse(chart.getString("buildingImg").equals(chart.getString("designImg")));

        openFile(customers, R.id.btnEdit);
        type(R.id.etJianZhuMianJi, "120");
        submit();
        // A second submit for the same project goes to updateChart, and the drawing names must
        // travel with it even though nothing was uploaded this time.
        JSONObject update = sent("chart/updateChart");
        assertEquals(chart.getString("buildingImg"), update.getString("buildingImg"));
        assertEquals(chart.getString("designImg"), update.getString("designImg"));
    }

    /** Each picker shows its own dictionary group (or the models) and its choice is sent under its key. */
    @Test
    public void everyPickerFillsItsOwnField() throws JSONException {
        openFile(customers("seller").get(), R.id.btnEdit);
        // Each row holds the picker's view id, the JSON key its choice is sent under, and the text
        // expected after choosing position 1.
        Object[][] pickers = {
                {R.id.tvStructure, "structure", "框架结构"},
                {R.id.tvHeatPreservation, "exteriorWall", "无保温"},
                {R.id.tvPowerSupply, "volt", "380V"},
                {R.id.tvheight, "height", "3.0米"},
                {R.id.tvOuterWallThickness, "thickness", "370mm"},
                {R.id.tvUnitPosition, "position", "院内"},
                {R.id.tvHeatingEnd, "heatingEnd", "暖气片"},
                {R.id.tvDesignAdvice, "designAdvice", "建议更换门窗"},
                {R.id.etSheJiCaiNuanSheBeiXingHao, "heatingDeviceModel", "KFXRS-18II"},
        };
        for (Object[] p : pickers) {
            assertEquals(p[2], pick((Integer) p[0], 1));
        }
        // A second tap reuses the list it fetched.
        assertEquals("砖混结构", pick(R.id.tvStructure, 0));
        // The structure is re-picked at position 0 just above, so its expected value changes
        // before the body is compared.
        pickers[0][2] = "砖混结构";
        submit();
        JSONObject chart = sent("chart/addChart");
        for (Object[] p : pickers) {
            assertEquals(p[2], chart.getString((String) p[1]));
        }
    }

    /**
     * The first submit adds the chart; opened again, it is updated, and every value shown is the one
     * saved and is sent again: the pipe values under their own keys and the saved rooms.
     */
    @Test
    public void aSavedChartIsUpdatedWithWhatItHolds() throws JSONException {
        CustomerManagerActivity customers = customers("seller").get();
        openFile(customers, R.id.btnEdit);
        // These pipe fields are typed directly; there are no pickers for them.
        type(R.id.etZuLiSunShi, "0.25");
        type(R.id.etGuanJing, "DN20");
        type(R.id.etGuanLuZuLiHeJi, "5.1");
        type(R.id.etYanChengZuLiHuiZong, "3.6");
        type(R.id.etSheBeiZuLi, "1.8");
        back(addRoom("15", "60"));
        submit();
        // An added chart carries no id, while the update body below must carry one.
        assertFalse(sent("chart/addChart").has("id"));

        openFile(customers, R.id.btnEdit);
        assertEquals("0.25", text(R.id.etZuLiSunShi));
        assertEquals("DN20", text(R.id.etGuanJing));
        assertEquals("5.1", text(R.id.etGuanLuZuLiHeJi));
        assertEquals("3.6", text(R.id.etYanChengZuLiHuiZong));
        assertEquals("1.8", text(R.id.etSheBeiZuLi));
        // A room added after reopening joins the saved room instead of replacing it: 1 saved + 1
        // new = 2.
        back(addRoom("20", "50"));
        ListView rooms = v(R.id.listView);
        assertEquals(2, rooms.getAdapter().getCount());
        assertEquals("房间面积：15.0", text(row(rooms, 0), R.id.tvRoomArea));
        submit();
        JSONObject chart = sent("chart/updateChart");
        assertTrue(chart.has("id"));
        // The project id is 12 because the test opens the first customer row.
        assertEquals(12, chart.getLong("projectId"));
        assertEquals("0.25", chart.getString("unitResistanceLoss"));
        assertEquals("DN20", chart.getString("pipeDiameter"));
        assertEquals("3.6", chart.getString("resistanceTotal"));
        assertEquals("1.8", chart.getString("deviceResistance"));
        assertEquals(2, chart.getJSONArray("heatingLoadList").length());
    }

    /** The project's reply comes after the chart's, as on a slow network: the chart's own values still show and are sent. */
    @Test
    public void aReopenedChartShowsWhatWasSavedOverTheProject() throws Exception {
        CustomerManagerActivity customers = customers("seller").get();
        openFile(customers, R.id.btnEdit);
        type(R.id.etarea, "128.3");
        assertEquals("风机盘管", pick(R.id.tvHeatingEnd, 2));
        submit();

        // OkGo keeps its client in a static field, so reflection swaps in a copy with an extra
        // interceptor. The swap is made before the file is opened, so the file's requests use the
        // new client.
        Field client = OkGo.class.getDeclaredField("client");
        client.setAccessible(true);
        client.set(null, OkGo.getOkHttpClient().newBuilder().addInterceptor(chain -> {
            // Only the project lookup is delayed, by 300 ms, so the chart reply lands first and
            // the project reply arrives afterwards.
            if (chain.request().url().encodedPath().endsWith("/project/findProjectById")) {
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    // Interceptor code may throw only IOException, so the interruption is wrapped
                    // in one.
                    throw new IOException(e);
                }
            }
            return chain.proceed(chain.request());
        }).build());
        openFile(customers, R.id.btnEdit);
        // Even though the project reply came last, the area typed for the chart is still shown.
        assertEquals("128.3", text(R.id.etarea));
        assertEquals("风机盘管", text(R.id.tvHeatingEnd));
        submit();
        JSONObject chart = sent("chart/updateChart");
        assertEquals("128.3", chart.getString("area"));
        assertEquals("风机盘管", chart.getString("heatingEnd"));
    }

    /** A bad number is toasted with its label and nothing is sent; put right, all is sent. */
    @Test
    public void badNumbersAreToastedAndNothingIsSent() throws JSONException {
        openFile(customers("seller").get(), R.id.btnEdit);
        // A lone "." is not a number, just as "1.2.3" is not.
        type(R.id.etarea, ".");
        type(R.id.etCaiNuanSheBeiDanJia, "1.2.3");
        // A valid value in the same form does not prevent the submit from being refused.
        type(R.id.etZhengFuBuTieFeiYong, "3000");
        submit();
        // Both bad fields are reported, each with its own label, so checking does not stop at the
        // first error.
        assertTrue(ShadowToast.showedToast("建筑面积格式错误，请重新输入"));
        assertTrue(ShadowToast.showedToast("采暖设备单价格式错误，请重新输入"));
        assertNull(sent("chart/addChart"));
        // A refused submit leaves the file open so that the values can be corrected in place.
        assertFalse(file.get().isFinishing());

        // Only the two bad fields are retyped; the subsidy from the first attempt is still there.
        type(R.id.etarea, "128.3");
        type(R.id.etCaiNuanSheBeiDanJia, "4500");
        submit();
        JSONObject chart = sent("chart/addChart");
        assertEquals("128.3", chart.getString("area"));
        assertEquals("4500", chart.getString("heatingDevicePrice"));
        assertEquals("3000", chart.getString("subsidy"));
        assertTrue(file.get().isFinishing());
    }

    /**
     * A chart saved elsewhere with several device models (one without a count) shows them as lines
     * and sends the list back as saved until another model is picked. Without the login data the
     * model picker asks to log in again.
     */
    @Test
    public void aSavedListOfDeviceModelsIsSentBackAsSaved() throws JSONException {
        // The saved value lists models as "model,count;" entries, and one entry has no count.
        post("chart/addChart", "{\"projectId\": 12, \"heatingDeviceModel\": \"KFXRS-12II,2;TJ-1200;\"}");
        CustomerManagerActivity customers = customers("seller").get();
        openFile(customers, R.id.btnEdit);
        // Each model appears on its own line, with its count on the next line only when it has
        // one.
        assertEquals("KFXRS-12II\n数量2\nTJ-1200\n", text(R.id.etSheJiCaiNuanSheBeiXingHao));
        // The login data is saved so it can be restored after the failed tap; leaving it null
        // would break the submit that follows.
        OperatorSimpleLogin.ResultDataBean login = Config.RESULTDATA;
        Config.RESULTDATA = null;
        v(R.id.etSheJiCaiNuanSheBeiXingHao).performClick();
        assertEquals("登录信息有误,请重新登录", ShadowToast.getTextOfLatestToast());
        assertNull(sent("model/findModel"));
        Config.RESULTDATA = login;
        submit();
        // The saved string is sent back exactly as it was, because no other model was picked.
        assertEquals("KFXRS-12II,2;TJ-1200;", sent("chart/updateChart").getString("heatingDeviceModel"));

        openFile(customers, R.id.btnEdit);
        // Picking a model replaces the whole saved list with that single choice.
        assertEquals("KFXRS-18II", pick(R.id.etSheJiCaiNuanSheBeiXingHao, 1));
        submit();
        assertEquals("KFXRS-18II", sent("chart/updateChart").getString("heatingDeviceModel"));
    }

    /** Heating cost = building area × unit cost, rounded half up to cents; a bad unit cost keeps the last result. */
    @Test
    public void heatingCostIsAreaTimesUnitCost() {
        openFile(customers("seller").get(), R.id.btnEdit);
        type(R.id.etJianZhuMianJi, "3");
        // Heating cost: 3 × 0.005 = 0.015, which rounds half up to 0.02.
        type(R.id.etDanWeiMianJiCaiNuanFeiYong, "0.005");
        // The second cost field is computed on its own: 3 × 2.5 = 7.50.
        type(R.id.etDanWeiMianJiCaiNuanFeiYong2, "2.5");
        assertEquals("0.02", text(R.id.etCaiNuanFeiYong));
        assertEquals("7.50", text(R.id.etCaiNuanFeiYong2));
        type(R.id.etDanWeiMianJiCaiNuanFeiYong, "1.2.3");
        // An unparsable unit cost leaves the last computed cost unchanged instead of clearing it.
        assertEquals("0.02", text(R.id.etCaiNuanFeiYong));
    }

    @Test
    public void aRoomNeedsAnAreaAndAUnitLoad() {
        openFile(customers("seller").get(), R.id.btnEdit);
        // An empty area is checked first, before the unit load.
        AddHomeActivity add = addRoom("", "60");
        assertEquals("请输入房间面积", ShadowToast.getTextOfLatestToast());
        String[][] bad = {{"1.2.3", "60", "房间面积输入不合法，请重新输入"}, {"15", "", "请输入单位负荷"},
                {"15", "1.2.3", "单位负荷输入不合法，请重新输入"}};
        // Every bad pair is retried on the same add screen, because a refused add keeps it open.
        for (String[] b : bad) {
            ((EditText) add.findViewById(R.id.etArea)).setText(b[0]);
            ((EditText) add.findViewById(R.id.etFuHe)).setText(b[1]);
            add.findViewById(R.id.btnAdd).performClick();
            assertEquals(b[2], ShadowToast.getTextOfLatestToast());
        }
        assertFalse(add.isFinishing());
        returnTo(file);
        // Not a single room was added by the refused attempts.
        assertEquals(0, ((ListView) v(R.id.listView)).getAdapter().getCount());
    }

    /** Rooms carry the heating end, so with rooms it is required. */
    @Test
    public void roomsNeedAHeatingEnd() throws Exception {
        // A file whose agreement names no heating type leaves the heating end empty.
        post("agreement/addAgreement", "{\"bidderId\": 562, \"buyer\": \"郑新户\", \"villageId\": 10000}");
        openFile(customers("seller").get(), R.id.btnEdit);
        // The heating end stays empty because the agreement named no heating type.
        assertEquals("", text(R.id.tvHeatingEnd));
        back(addRoom("15", "60"));
        submit();
        assertEquals("请输入采暖末端", ShadowToast.getTextOfLatestToast());
        assertNull(sent("chart/addChart"));

        // Position 0 of the heating end popup is the floor heating choice asserted below.
        pick(R.id.tvHeatingEnd, 0);
        submit();
        assertEquals("地暖", sent("chart/addChart").getJSONArray("heatingLoadList").getJSONObject(0).getString("endDescription"));
        assertTrue(ShadowToast.showedToast("提交成功"));
    }

    /** Taps the first customer's row (SEE) or its 编辑 (EDIT) and shows the file's tab 两图两表. */
    private void openFile(CustomerManagerActivity customers, int viewId) {
        // Row 0 is the first customer in the list; viewId selects between opening the file
        // read-only and opening it for editing.
        row(customers.findViewById(R.id.listView), 0).findViewById(viewId).performClick();
        showTab(customers);
    }

    private void showTab(Activity from) {
        // file is replaced on every open, so after reopening it refers to the new activity.
        file = open(from, CustomerInfoActivity.class);
        // The pager makes tab 1 together with tab 0.
        two = fragment(file.get(), TwoFragment.class).getView();
        TabLayout tabs = file.get().findViewById(R.id.tabLayout);
        // The label check makes sure the fragment found is the one behind tab 1.
        assertEquals("两图两表", tabs.getTabAt(1).getText());
        tabs.getTabAt(1).select();
        settle();
    }

    /** The file comes to the front again after a screen it opened has closed. */
    private void back(Activity closed) {
        // A screen that finished by itself shows the action succeeded; only then is the file
        // resumed.
        assertTrue(closed.isFinishing());
        returnTo(file);
    }

    private AddHomeActivity addRoom(String area, String unitLoad) {
        // The add icon exists only in an editable file; in a read-only one it is gone.
        v(R.id.ivAddHome).performClick();
        AddHomeActivity add = next(file.get(), AddHomeActivity.class);
        assertEquals("加房间信息", ((TextView) add.findViewById(R.id.tvTitle)).getText().toString());
        ((EditText) add.findViewById(R.id.etArea)).setText(area);
        ((EditText) add.findViewById(R.id.etFuHe)).setText(unitLoad);
        // The add screen is returned without checking it closed, so callers can test refusals with
        // it or pass it to back.
        add.findViewById(R.id.btnAdd).performClick();
        return add;
    }

    /** Taps a picker and chooses the item at position in its popup; returns the text it shows then. */
    private String pick(int id, int position) {
        v(id).performClick();
        // The one-argument pick chooses the item in the popup that the tap opened.
        pick(position);
        return text(id);
    }

    /** Opens the drawing's screen, picks a picture from the gallery and uploads it. */
    private void upload(int id, int type) throws Exception {
        v(id).performClick();
        SelectorImgActivity selector = next(file.get(), SelectorImgActivity.class);
        // The type extra tells the selector which drawing it is uploading.
        assertEquals(type, selector.getIntent().getIntExtra("type", 0));
        selector.findViewById(R.id.btnSubmit).performClick();
        // Submitting before choosing a picture is refused with a toast.
        assertEquals("请先选择图片", ShadowToast.getTextOfLatestToast());
        selector.findViewById(R.id.btnSelect).performClick();
        // The gallery is opened for a result, so the shadow can feed back a picked file.
        ShadowActivity.IntentForResult gallery = shadowOf(selector).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "drawing" + type + ".png");
        // A real 8 × 8 PNG is written to the cache, so the selector has an actual image file to
        // upload.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", picture);
        shadowOf(selector).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        selector.findViewById(R.id.btnSubmit).performClick();
        // The upload is asynchronous; the selector closes only once the reply has been handled.
        settle();
        back(selector);
    }

    private void submit() {
        v(R.id.btnSubmit).performClick();
        settle();
    }

    /** The body of the last request to path that reached the stand-in, or null. */
    private static JSONObject sent(String path) {
        List<JSONObject> bodies = posted(path);
        // The last body is returned, so a later submit to the same path takes precedence over
        // earlier ones.
        return bodies.isEmpty() ? null : bodies.get(bodies.size() - 1);
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T v(int id) {
        // Lookups go through two, so they find views only on the heating design tab, never on
        // other tabs or screens.
        return (T) two.findViewById(id);
    }

    private String text(int id) {
        // Reads from the current tab view two, which changes with every open.
        return text(two, id);
    }

    private void type(int id, String s) {
        ((EditText) v(id)).setText(s);
    }
}
