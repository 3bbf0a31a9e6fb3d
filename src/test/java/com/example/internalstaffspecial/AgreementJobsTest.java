/*
 * Drives the customer file's install-agreement tab end to end under Robolectric. Each test logs in
 * through customers(...), opens a new or existing customer file, and fills the tab's fields, the
 * region picker and the product screen. It then submits and reopens the file to check what the
 * backend kept. The private helpers at the bottom wrap clicks, typing and list lookups, and rowOf,
 * which matches rows by text prefix, underlies openRow, choose and tap. Replies come back on
 * OkHttp threads, so reads that depend on a reply go through waitFor, which idles the main looper
 * until its condition holds.
 */
package com.example.internalstaffspecial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.internalstaffspecial.activity.AddProduceActivity;
import com.example.internalstaffspecial.activity.CustomerInfoActivity;
import com.example.internalstaffspecial.activity.CustomerManagerActivity;
import com.example.internalstaffspecial.activity.IdentifyVerifyActivity;
import com.example.internalstaffspecial.activity.QuYuSelectorActivity;
import com.example.internalstaffspecial.activity.SignActivity;
import com.example.internalstaffspecial.conf.Config;
import com.example.internalstaffspecial.fragment.InstallFragment;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * Jobs 10-13: the install agreement tab of a customer file, run as the seller of 星河暖通集团.
 */
public class AgreementJobsTest extends AppTestBase {

    /**
     * Creates an agreement from an empty file, then reopens it through the row's llInfo view and
     * checks that the saved values show read-only, with submit hidden.
     */
    @Test
    public void submitsANewAgreementThatOpensAgainLocked() {
        ActivityController<CustomerManagerActivity> customers = customers("seller");
        ActivityController<CustomerInfoActivity> file = newCustomer(customers.get());
        Fragment install = installTab(file.get());
        // The company field is filled from the logged-in seller at once, while its contact number
        // comes with a later reply and so needs waitFor.
        assertEquals("星河暖通集团", text(install, R.id.etB1));
        waitFor("company contact", () -> "0312-8061562".equals(text(install, R.id.etB2)));
        type(install, R.id.etA1, "HH0100");
        type(install, R.id.etA2, "郑春生");
        type(install, R.id.etA3, "13803120100");
        type(install, R.id.etA4, "DB000200");
        pickRegion(file, R.id.rlQuYuXinXi, "清苑区", "东闾乡", "南王庄村");
        click(install, R.id.tvD2);
        choose("空气源热泵");
        type(install, R.id.etD3, "3000");
        type(install, R.id.etD4, "1500");
        // The camera icon only starts IdentifyVerifyActivity here; the test reads the intent and
        // never opens that screen.
        click(install, R.id.ivCamera);
        assertEquals(IdentifyVerifyActivity.class.getName(), nextIntent(file.get()).getComponent().getClassName());
        // The hand icon starts SignActivity, where a down, move and up sequence draws one stroke
        // so the pad has something to submit.
        click(install, R.id.ivHand);
        SignActivity sign = open(file.get(), SignActivity.class).get();
        View pad = sign.findViewById(R.id.signView);
        // All three events share one timestamp; only their actions and their coordinates, (10,10)
        // to (60,40), make the stroke.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 60, 40, 0));
        sign.findViewById(R.id.btnSubmit).performClick();
        waitFor("signature upload", sign::isFinishing);
        // Runs the file's pause, stop, restart and resume, as a real return from SignActivity
        // would.
        returnTo(file);

        click(install, R.id.btnSubmit);
        // A successful submit finishes the whole file activity and shows the toast checked next.
        waitFor("submit", () -> file.get().isFinishing());
        assertEquals("协议信息已提交后台", ShadowToast.getTextOfLatestToast());

        returnTo(customers);
        // Reopens through llInfo, the view-only path, rather than btnEdit.
        ActivityController<CustomerInfoActivity> seen = openRow(customers.get(), "郑春生", R.id.llInfo);
        Fragment locked = installTab(seen.get());
        waitFor("agreement", () -> "DB000200".equals(text(locked, R.id.etA4)));
        // The village field holds the district, town and village names joined, with 村委会 appended.
        assertEquals("清苑区东闾乡南王庄村村委会", text(locked, R.id.etC1));
        assertEquals("空气源热泵", text(locked, R.id.tvD2));
        // A submitted amount reads back as 1500.0, unlike a draft's, which keeps 1500 as typed.
        assertEquals("1500.0", text(locked, R.id.etD4));
        // the signature comes back from BASE_IMAGE_URL + "signFileImg/" + the name basic/upload gave
        ImageView hand = locked.getView().findViewById(R.id.ivHand);
        waitFor("signature", () -> {
            // Picasso hands its results over in batches 200 ms apart on the app's clock
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            // Checking the class and not just non-null waits for Picasso's own drawable rather
            // than any other drawable the view may hold.
            return hand.getDrawable() != null && hand.getDrawable().getClass().getSimpleName().equals("PicassoDrawable");
        });
        // A null key listener means the field cannot be typed into, which is how the locked fields
        // are checked.
        assertNull(((EditText) locked.getView().findViewById(R.id.etA2)).getKeyListener());
        assertEquals(View.GONE, locked.getView().findViewById(R.id.btnSubmit).getVisibility());
    }

    /**
     * Edits a seeded customer's agreement through btnEdit and checks that the update replaces the
     * record instead of adding a new one.
     */
    @Test
    public void editLoadsTheAgreementAndUpdatesIt() {
        ActivityController<CustomerManagerActivity> customers = customers("seller");
        ActivityController<CustomerInfoActivity> file = openRow(customers.get(), "孙丽娟", R.id.btnEdit);
        Fragment install = installTab(file.get());
        waitFor("agreement", () -> "孙丽娟".equals(text(install, R.id.etA2)));
        assertEquals("DB000111", text(install, R.id.etA4));
        assertEquals("清苑区北店乡高庄村村委会", text(install, R.id.etC1));
        // In edit mode the draft button is hidden, so only a full submit is offered.
        assertEquals(View.GONE, install.getView().findViewById(R.id.btnTemp).getVisibility());
        type(install, R.id.etA3, "13903120012");
        click(install, R.id.tvProductName);
        choose("空气热源泵");
        type(install, R.id.etSJJY, "加装外墙保温");

        click(install, R.id.btnSubmit);
        waitFor("submit", () -> file.get().isFinishing());
        assertEquals("协议信息已提交后台", ShadowToast.getTextOfLatestToast());

        // updated in place: the customer's row shows the new contact and no row the old one
        returnTo(customers);
        ListView list = customers.get().findViewById(R.id.listView);
        // The row text joins name and phone with eight spaces, and rowOf matches by prefix, so the
        // full string pins the phone number.
        waitFor("new contact", () -> rowOf(list, R.id.tvNameOrPhone, "孙丽娟        13903120012") >= 0);
        // -1 means no row starts with the old phone, so no second row was added.
        assertEquals(-1, rowOf(list, R.id.tvNameOrPhone, "孙丽娟        13803120012"));
        // Opening edit again shows the server kept the new contact, product name and note, not
        // just the list.
        Fragment again = installTab(openRow(customers.get(), "孙丽娟", R.id.btnEdit).get());
        waitFor("agreement", () -> "13903120012".equals(text(again, R.id.etA3)));
        assertEquals("空气热源泵", text(again, R.id.tvProductName));
        assertEquals("加装外墙保温", text(again, R.id.etSJJY));
    }

    /**
     * btnTemp saves a draft with no region picked, which a full submit refuses, and the draft
     * keeps its product rows.
     */
    @Test
    public void aDraftNeedsNoFieldsAndKeepsItsProducts() {
        ActivityController<CustomerManagerActivity> customers = customers("seller");
        ActivityController<CustomerInfoActivity> file = newCustomer(customers.get());
        Fragment install = installTab(file.get());
        type(install, R.id.etA2, "钱暂存");
        type(install, R.id.etD4, "1500");
        // Adds one device row, 2 units at 2600, which the reopened draft must bring back.
        addProduct(file, "碳晶电暖器", "TJ-1800", "2600", "2");
        click(install, R.id.btnTemp);
        waitFor("draft", () -> file.get().isFinishing());
        assertEquals("协议信息已提交后台", ShadowToast.getTextOfLatestToast());

        returnTo(customers);
        Fragment draft = installTab(openRow(customers.get(), "钱暂存", R.id.btnEdit).get());
        // The draft returns etD4 exactly as typed, 1500, where a submitted agreement reads back
        // 1500.0.
        waitFor("draft", () -> "1500".equals(text(draft, R.id.etD4)));
        // The village field stays empty because no region was ever picked.
        assertEquals("", text(draft, R.id.etC1));
        ListView products = draft.getView().findViewById(R.id.listView);
        assertEquals(1, products.getAdapter().getCount());
        // Product rows show the model after the 产品型号： label, so a prefix match on the label and
        // model finds the row at 0.
        assertEquals(0, rowOf(products, R.id.tvModel, "产品型号：TJ-1800"));
    }

    /**
     * Walks the three-column picker: confirm is refused until a village is tapped, and changing a
     * column clears the columns to its right.
     */
    @Test
    public void picksTheRegionColumnByColumn() {
        ActivityController<CustomerInfoActivity> file = newCustomer(customers("seller").get());
        Fragment install = installTab(file.get());
        // The village text field also opens the picker, not only the region row the other tests
        // use.
        click(install, R.id.etC1);
        QuYuSelectorActivity picker = open(file.get(), QuYuSelectorActivity.class).get();
        assertEquals("地址选择", ((TextView) picker.findViewById(R.id.tvTitle)).getText().toString());
        // Confirming with nothing picked shows a toast and leaves the picker open.
        picker.findViewById(R.id.tvRight).performClick();
        assertEquals("请选择到村", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());

        ListView districts = picker.findViewById(R.id.listView1);
        ListView towns = picker.findViewById(R.id.listView2);
        ListView villages = picker.findViewById(R.id.listView3);
        // a district or town alone is no village; picking another drops what was picked below it
        tap(districts, "满城区");
        picker.findViewById(R.id.tvRight).performClick();
        assertFalse(picker.isFinishing());
        tap(towns, "要庄乡");
        tap(villages, "贤台村");
        tap(districts, "清苑区");
        // Changing the district empties the village column, since the earlier village belonged to
        // the old district.
        assertEquals(0, villages.getAdapter().getCount());
        picker.findViewById(R.id.tvRight).performClick();
        assertFalse(picker.isFinishing());
        // The new district shows two towns, and the town picked under the old district is gone.
        assertEquals(2, towns.getAdapter().getCount());
        assertEquals(-1, rowOf(towns, R.id.tvPopupText, "要庄乡"));
        tap(towns, "东闾乡");
        tap(villages, "东闾村");
        // Changing the town drops the village picked under the old town and lists the new town's
        // two villages.
        tap(towns, "北店乡");
        assertEquals(2, villages.getAdapter().getCount());
        assertEquals(-1, rowOf(villages, R.id.tvPopupText, "东闾村"));
        picker.findViewById(R.id.tvRight).performClick();
        assertFalse(picker.isFinishing());
        tap(villages, "高庄村");
        picker.findViewById(R.id.tvRight).performClick();
        // Only with a village picked does confirm finish the picker.
        assertTrue(picker.isFinishing());
        returnTo(file);
        // tvQuYuXinXi shows district, town and village joined, while etC1 shows the same with 村委会
        // appended.
        assertEquals("清苑区北店乡高庄村", text(install, R.id.tvQuYuXinXi));
        assertEquals("清苑区北店乡高庄村村委会", text(install, R.id.etC1));
        // The picked village's id is stored in the static Config.cunId, which AppTestBase sets
        // back to 0 before each test.
        assertEquals(10011, Config.cunId);

        // a refused confirm, then back, keeps the region picked before
        click(install, R.id.etC1);
        QuYuSelectorActivity again = open(file.get(), QuYuSelectorActivity.class).get();
        tap(again.findViewById(R.id.listView1), "满城区");
        // A confirm with only a district picked is refused, and back then closes the picker
        // without changing anything.
        again.findViewById(R.id.tvRight).performClick();
        again.findViewById(R.id.ivBack).performClick();
        assertTrue(again.isFinishing());
        returnTo(file);
        assertEquals("清苑区北店乡高庄村", text(install, R.id.tvQuYuXinXi));
        // cunId still holds 10011, so the abandoned picker wrote nothing to Config.
        assertEquals(10011, Config.cunId);
    }

    /** Where the operator's region holds no districts, the picker starts at its towns. */
    @Test
    public void picksTheTownFirstWhereTheRegionHasNoDistricts() {
        ActivityController<CustomerInfoActivity> file = newCustomer(customers("seller2").get());
        Fragment install = installTab(file.get());
        click(install, R.id.rlQuYuXinXi);
        QuYuSelectorActivity picker = open(file.get(), QuYuSelectorActivity.class).get();
        // The test taps listView2 first and leaves listView1 alone.
        tap(picker.findViewById(R.id.listView2), "要庄乡");
        tap(picker.findViewById(R.id.listView3), "贤台村");
        picker.findViewById(R.id.tvRight).performClick();
        assertTrue(picker.isFinishing());
        returnTo(file);
        // With no district, the joined text is only town and village.
        assertEquals("要庄乡贤台村", text(install, R.id.tvQuYuXinXi));
        assertEquals(10101, Config.cunId);
    }

    /**
     * Adds two products, deletes the second, submits, and checks that only the first comes back
     * with its total.
     */
    @Test
    public void addsAndRemovesProductsThatAreSubmittedWithTheAgreement() {
        ActivityController<CustomerManagerActivity> customers = customers("seller");
        ActivityController<CustomerInfoActivity> file = newCustomer(customers.get());
        Fragment install = installTab(file.get());
        type(install, R.id.etA2, "冯设备");
        pickRegion(file, R.id.rlQuYuXinXi, "满城区", "要庄乡", "贤台村");
        addProduct(file, "空气热源泵", "KFXRS-18II", "4800", "2");
        addProduct(file, "碳晶电暖器", "TJ-1200", "900", "3");
        ListView products = install.getView().findViewById(R.id.listView);
        assertEquals(2, products.getAdapter().getCount());
        // Row 1's total is price times quantity, 900 × 3 = 2700, shown as 2700.0.
        assertEquals(1, rowOf(products, R.id.tvTotal, "合计：2700.0"));
        // The delete button of row 1 removes that row from the adapter at once, before anything is
        // sent.
        row(products, 1).findViewById(R.id.btnDelete).performClick();
        assertEquals(1, products.getAdapter().getCount());

        click(install, R.id.btnSubmit);
        waitFor("submit", () -> file.get().isFinishing());
        returnTo(customers);
        Fragment again = installTab(openRow(customers.get(), "冯设备", R.id.btnEdit).get());
        ListView saved = again.getView().findViewById(R.id.listView);
        // The saved products come with a later reply, so the count is polled.
        waitFor("products", () -> saved.getAdapter().getCount() == 1);
        assertEquals(0, rowOf(saved, R.id.tvModel, "产品型号：KFXRS-18II"));
        // The kept product's total is 4800 × 2 = 9600.0.
        assertEquals(0, rowOf(saved, R.id.tvTotal, "合计：9600.0"));
    }

    /** Submit needs a region and numeric amounts; a refused form is not posted and stays open. */
    @Test
    public void submitRefusesAFormWithoutRegionOrWithBadAmounts() {
        ActivityController<CustomerInfoActivity> file = newCustomer(customers("seller").get());
        Fragment install = installTab(file.get());
        View submit = install.getView().findViewById(R.id.btnSubmit);
        // With no region, the region check fails before the amounts are looked at.
        submit.performClick();
        assertEquals("请选择区域信息", ShadowToast.getTextOfLatestToast());
        pickRegion(file, R.id.rlQuYuXinXi, "清苑区", "东闾乡", "东闾村");
        // etD3 is checked before etD4, so etD4's bad value is reached only once etD3 holds 3000.
        type(install, R.id.etD3, "三千");
        submit.performClick();
        assertEquals("政府补贴费用字符不合法", ShadowToast.getTextOfLatestToast());
        type(install, R.id.etD3, "3000");
        type(install, R.id.etD4, "1千5");
        submit.performClick();
        assertEquals("用户自筹费用字符不合法", ShadowToast.getTextOfLatestToast());
        // Waits a fixed 1.5 s of wall time, long enough for a reply to any post sent by mistake to
        // be handled and finish the file.
        long end = System.currentTimeMillis() + 1500;
        waitFor("a reply to any post", () -> System.currentTimeMillis() > end);
        assertFalse(file.get().isFinishing());
    }

    /** Edit sends nothing before the agreement has arrived; then it updates it with its stored heating method. */
    @Test
    public void editSubmitsOnlyOverTheLoadedAgreementAndKeepsItsHeatingMethod() throws Exception {
        ActivityController<CustomerManagerActivity> customers = customers("seller");
        // The hold must be in place before the file opens, so that the agreement request made on
        // opening is the one held back.
        CountDownLatch agreement = holdReplies("agreement/findAgreementByProjectId");
        ActivityController<CustomerInfoActivity> file = openRow(customers.get(), "孙丽娟", R.id.btnEdit);
        Fragment install = installTab(file.get());
        // A submit before the agreement arrives is refused with a toast.
        click(install, R.id.btnSubmit);
        assertEquals("提交失败！协议信息尚未加载", ShadowToast.getTextOfLatestToast());

        // Releasing the latch lets the held reply through to the app.
        agreement.countDown();
        waitFor("agreement", () -> "孙丽娟".equals(text(install, R.id.etA2)));
        assertEquals("碳晶电暖", text(install, R.id.tvD2));
        click(install, R.id.btnSubmit);
        waitFor("submit", () -> file.get().isFinishing());
        // Exactly one update body reached the server, so the early refused tap sent nothing.
        assertEquals(1, posted("agreement/updateAgreement").size());
        // The test never picked a heating type, so the body carries the value loaded with the
        // agreement.
        assertEquals("碳晶电暖", posted("agreement/updateAgreement").get(0).getString("heatingType"));
    }

    /** The stand-in refuses to update an agreement it no longer has: its message shows, the file stays. */
    @Test
    public void aRefusedSubmitShowsTheServersMessage() {
        ActivityController<CustomerManagerActivity> customers = customers("seller");
        ActivityController<CustomerInfoActivity> file = newCustomer(customers.get());
        Fragment added = installTab(file.get());
        type(added, R.id.etA2, "褚临时");
        pickRegion(file, R.id.rlQuYuXinXi, "清苑区", "东闾乡", "东闾村");
        // The first submit creates the customer so that an edit row exists for it.
        click(added, R.id.btnSubmit);
        waitFor("submit", () -> file.get().isFinishing());
        returnTo(customers);
        ActivityController<CustomerInfoActivity> edit = openRow(customers.get(), "褚临时", R.id.btnEdit);
        Fragment install = installTab(edit.get());
        waitFor("agreement", () -> "褚临时".equals(text(install, R.id.etA2)));

        StandInServer.reset(); // the server no longer has the new customer
        click(install, R.id.btnSubmit);
        // The refusal comes with the reply, so the toast text is polled; the edit file then stays
        // open.
        waitFor("refusal", () -> "协议不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.get().isFinishing());
    }

    /** 添加设备 checks its fields in order; the total is price × quantity as the form shows it. */
    @Test
    public void productScreenChecksItsFieldsAndTheTotal() {
        ActivityController<CustomerInfoActivity> file = newCustomer(customers("seller").get());
        Fragment install = installTab(file.get());
        // Without a product name picked on the tab, the add icon only toasts and opens nothing.
        click(install, R.id.ivAddProduct);
        assertEquals("请选择星河产品名称", ShadowToast.getTextOfLatestToast());
        click(install, R.id.tvProductName);
        choose("热风机");
        click(install, R.id.ivAddProduct);
        AddProduceActivity screen = open(file.get(), AddProduceActivity.class).get();
        assertEquals("添加设备", ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString());
        // The screen loads its product list and puts the first name in et1, so the wait ends when
        // that text appears.
        waitFor("first product", () -> "空气热源泵".equals(field(screen, R.id.et1, null)));

        // Clearing et1 starts the chain of checks; each save reports the first empty or bad field,
        // in order from et1 to et6.
        field(screen, R.id.et1, "");
        assertEquals("请输入产品名称", save(screen));
        // The model selector also refuses while et1 is empty.
        screen.findViewById(R.id.ivSelector2).performClick();
        assertEquals("请先选择设备名称", ShadowToast.getTextOfLatestToast());
        field(screen, R.id.et1, "热风机");
        assertEquals("请输入产品型号", save(screen));
        field(screen, R.id.et2, "RF-3");
        assertEquals("请输入单三相设备", save(screen));
        field(screen, R.id.et3, "三相");
        assertEquals("请输入建筑面积", save(screen));
        // Area must be digits; the Chinese numeral 八十 is refused with its own message.
        field(screen, R.id.et4, "八十");
        assertEquals("建筑面积输入文字格式不合法，请重新输入", save(screen));
        field(screen, R.id.et4, "80");
        assertEquals("请输入单价", save(screen));
        field(screen, R.id.et5, "3.3");
        assertEquals("请输入数量", save(screen));
        field(screen, R.id.et6, "3");
        // et7 is computed from price times quantity with two decimals: 3.3 × 3 = 9.90.
        assertEquals("9.90", field(screen, R.id.et7, null));
        field(screen, R.id.et7, "10");
        // A hand-typed total that differs from the computed one is refused, and et7 shows 9.90
        // again.
        assertEquals("总价计算错误", save(screen));
        assertEquals("9.90", field(screen, R.id.et7, null));
        save(screen);
        assertTrue(screen.isFinishing());
        // The saved product is added to the static Config.mProducts list, with its total 9.9 as a
        // double.
        assertEquals(9.9, Config.mProducts.get(0).getTotal(), 0);
    }

    /** The add icon opens a file in ADD; the ID-card screen it opens on top at once is skipped. */
    private static ActivityController<CustomerInfoActivity> newCustomer(CustomerManagerActivity customers) {
        customers.findViewById(R.id.ivRight).performClick();
        ActivityController<CustomerInfoActivity> file = open(customers, CustomerInfoActivity.class);
        // Robolectric's getNextStartedActivity takes the intent off the queue, so a later open
        // from the file sees only what is started after it.
        assertEquals(IdentifyVerifyActivity.class.getName(), nextIntent(file.get()).getComponent().getClassName());
        return file;
    }

    /** Taps the view {@code id} of the list row that shows {@code name} (llInfo: see, btnEdit: edit). */
    private static ActivityController<CustomerInfoActivity> openRow(CustomerManagerActivity customers, String name, int id) {
        ListView list = customers.findViewById(R.id.listView);
        // The list fills from a reply, so this waits for the row before tapping.
        waitFor("row " + name, () -> rowOf(list, R.id.tvNameOrPhone, name) >= 0);
        // row builds a fresh view from the adapter, so the click goes through the listeners the
        // adapter sets.
        row(list, rowOf(list, R.id.tvNameOrPhone, name)).findViewById(id).performClick();
        return open(customers, CustomerInfoActivity.class);
    }

    private static Fragment installTab(CustomerInfoActivity file) {
        // fragment throws when the file holds no InstallFragment.
        return fragment(file, InstallFragment.class);
    }

    /** Opens the region picker from the view {@code id}, taps the three names and confirms. */
    private static void pickRegion(ActivityController<CustomerInfoActivity> file, int id, String... names) {
        click(installTab(file.get()), id);
        QuYuSelectorActivity picker = open(file.get(), QuYuSelectorActivity.class).get();
        int[] columns = {R.id.listView1, R.id.listView2, R.id.listView3};
        // names[i] is tapped in column i, so callers pass district, town and village in that
        // order.
        for (int i = 0; i < names.length; i++) {
            tap(picker.findViewById(columns[i]), names[i]);
        }
        picker.findViewById(R.id.tvRight).performClick();
        // The picker must close on confirm; a refused pick fails the test here.
        assertTrue(picker.isFinishing());
        returnTo(file);
    }

    /** 添加设备 from the agreement's add icon, with the 星河 product name picked first; 保存 closes it. */
    private static void addProduct(ActivityController<CustomerInfoActivity> file, String name, String model, String price, String number) {
        Fragment install = installTab(file.get());
        click(install, R.id.tvProductName);
        // The tab needs a product name picked first, or the add icon opens nothing.
        choose("空气热源泵");
        click(install, R.id.ivAddProduct);
        AddProduceActivity screen = open(file.get(), AddProduceActivity.class).get();
        // Waits for the screen's first product to fill et1 before the selectors are used.
        waitFor("models", () -> !field(screen, R.id.et1, null).isEmpty());
        screen.findViewById(R.id.ivSelector1).performClick();
        choose(name);
        screen.findViewById(R.id.ivSelector2).performClick();
        choose(model);
        // Area is fixed at 80 in this helper; only name, model, price and quantity vary.
        field(screen, R.id.et4, "80");
        field(screen, R.id.et5, price);
        field(screen, R.id.et6, number);
        save(screen);
        assertTrue(screen.isFinishing());
        returnTo(file);
    }

    /** Taps 保存 and returns the toast it shows. */
    private static String save(AddProduceActivity screen) {
        screen.findViewById(R.id.btnAdd).performClick();
        // If 保存 shows no toast, this returns the text of the toast shown before.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Types {@code text} into the field unless it is null; returns what the field shows. */
    private static String field(Activity screen, int id, String text) {
        if (text != null) {
            ((TextView) screen.findViewById(id)).setText(text);
        }
        // A null text only reads, which lets waitFor poll the field.
        return text(screen, id);
    }

    /** Taps the row showing {@code text} in the list of the popup shown last. */
    private static void choose(String text) {
        // popupView waits until the last popup shows, and the row is waited for too, since the
        // list fills from a reply.
        waitFor("popup with " + text, () -> rowOf(popupView(R.id.lvCompany), R.id.tvPopupText, text) >= 0);
        // pick asserts that the popup closes after the tap.
        pick(rowOf(popupView(R.id.lvCompany), R.id.tvPopupText, text));
    }

    private static void tap(ListView list, String text) {
        waitFor("row " + text, () -> rowOf(list, R.id.tvPopupText, text) >= 0);
        int row = rowOf(list, R.id.tvPopupText, text);
        // performItemClick with the adapter's own row view fires the list's item listener, as a
        // real tap would.
        list.performItemClick(row(list, row), row, row);
    }

    /** The first row whose text view {@code id} starts with {@code text}, or -1. */
    private static int rowOf(ListView list, int id, String text) {
        // A null list or adapter counts as no match, so waitFor can poll before the list is set
        // up.
        ListAdapter adapter = list == null ? null : list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            // Prefix matching lets callers leave out trailing text such as a phone number or a
            // total.
            if (text(row(list, i), id).startsWith(text)) {
                return i;
            }
        }
        return -1;
    }

    private static void click(Fragment f, int id) {
        f.getView().findViewById(id).performClick();
    }

    private static String text(Fragment f, int id) {
        return text(f.getView(), id);
    }

    /**
     * setText fires the field's text watchers as typing would, which is how et7 recomputes its
     * total.
     */
    private static void type(Fragment f, int id, String text) {
        ((TextView) f.getView().findViewById(id)).setText(text);
    }
}
