/*
 * Exercises the app's session flow under Robolectric. It covers logging in through LoginActivity
 * and the remembered username in SPUtils, which lets the next start log in without input. It also
 * covers the role-based entries of the MainActivity menu, the profile tab with its logout
 * confirmation, and leaving by the back key or back arrow. The last tests cover the version check
 * at start, which downloads and installs an apk only when StandInServer reports another version.
 * Tests get their screens from login and startApp, and poll with waitFor for conditions that
 * complete asynchronously.
 */
package com.example.internalstaffspecial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;

import com.example.internalstaffspecial.activity.CustomerManagerActivity;
import com.example.internalstaffspecial.activity.ExamineActivity;
import com.example.internalstaffspecial.activity.LoginActivity;
import com.example.internalstaffspecial.activity.MainActivity;
import com.example.internalstaffspecial.activity.StortActivity;
import com.example.internalstaffspecial.conf.Config;
import com.example.internalstaffspecial.utils.SPUtils;
import com.example.internalstaffspecial.utils.UiUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.StandInServer;

/** Log in, the role menu, the profile, log out, leaving, and the update check at start. */
public class SessionJobsTest extends AppTestBase {

    @Test
    public void logInOpensTheMenuAndTheNextStartLogsInByItself() {
        // The saved username under Config.KEY_USERNAME is what the second start below relies on to
        // log in without typing.
        MainActivity main = login("admin");
        assertFalse(main.isFinishing());
        assertEquals("admin", SPUtils.getString(UiUtils.getContext(), Config.KEY_USERNAME, null));

        // Clearing RESULTDATA means the later check on the operator name can only pass if the
        // second start fetched and stored it again.
        Config.RESULTDATA = null;
        LoginActivity again = startApp();
        // The login screen finishes itself once the stored credentials are accepted; waitFor polls
        // because the reply arrives asynchronously.
        waitFor("automatic login", again::isFinishing);
        assertEquals(MainActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertEquals("刘管理", Config.RESULTDATA.getName());
    }

    @Test
    public void loginRefusesEmptyFieldsAndShowsTheServersWordOnAWrongPassword() {
        LoginActivity login = startApp();
        EditText name = login.findViewById(R.id.etUsername);
        EditText pwd = login.findViewById(R.id.etPwd);
        // The checks run in field order: with both fields empty the username message comes first,
        // and only once a name is set does the password message appear.
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());

        name.setText("admin");
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        pwd.setText("wrong");
        login.findViewById(R.id.btnLogin).performClick();
        // The toast shows the server's own refusal text; the username stays unsaved, so a wrong
        // password leaves nothing for the next start to log in with.
        waitFor("refusal", () -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertNull(SPUtils.getString(UiUtils.getContext(), Config.KEY_USERNAME, null));
    }

    @Test
    public void eachRoleSeesItsOwnEntries() {
        // users and expected are parallel arrays: expected.get(i) lists the icon resources user i
        // should see, in adapter order, e.g. cadmin gets install then home_item and guest gets an
        // empty menu.
        String[] users = {"store", "seller", "jianli", "cadmin", "admin", "guest"};
        List<List<Integer>> expected = Arrays.asList(
                Arrays.asList(R.mipmap.install),
                Arrays.asList(R.mipmap.home_item),
                Arrays.asList(R.mipmap.examine),
                Arrays.asList(R.mipmap.install, R.mipmap.home_item),
                Arrays.asList(R.mipmap.install, R.mipmap.home_item, R.mipmap.examine),
                Arrays.<Integer>asList());
        for (int i = 0; i < users.length; i++) {
            // The username is the assertion message, so a failure names the role that got the
            // wrong menu.
            assertEquals(users[i], expected.get(i), entries(menu(login(users[i]))));
        }
    }

    @Test
    public void menuEntriesOpenTheirScreens() {
        MainActivity main = login("admin");
        ListView menu = menu(main);
        // Screens follow admin's entry order install, home_item, examine, because item i is
        // clicked and must open screens[i].
        Class<?>[] screens = {StortActivity.class, CustomerManagerActivity.class, ExamineActivity.class};
        for (int i = 0; i < screens.length; i++) {
            menu.performItemClick(menu.getChildAt(i), i, i);
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void profileShowsTheOperatorAndLogoutAsksFirst() {
        MainActivity main = login("cadmin");
        // Switching to the profile tab fills the fields below from the cadmin account's data.
        main.findViewById(R.id.rbMe).performClick();
        assertEquals("赵厂管", text(main, R.id.tvName));
        assertEquals("星河暖通集团", text(main, R.id.tvCompany));
        assertEquals("厂家管理员", text(main, R.id.tvPosition));
        assertEquals("1.0", text(main, R.id.tvVersionName));

        main.findViewById(R.id.btnLogout).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Cancelling the dialog must leave the activity running and the username still saved.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs the work the button click posted before the assertions read
        // the result.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.isFinishing());
        assertEquals("cadmin", SPUtils.getString(UiUtils.getContext(), Config.KEY_USERNAME, null));

        main.findViewById(R.id.btnLogout).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming clears both the username and the password, shows the toast, finishes the
        // screen and opens the login screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("退出登录", ShadowToast.getTextOfLatestToast());
        assertNull(SPUtils.getString(UiUtils.getContext(), Config.KEY_USERNAME, null));
        assertNull(SPUtils.getString(UiUtils.getContext(), Config.KEY_PWD, null));
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backTwiceOrTheMenuArrowLeaves() {
        MainActivity main = login("store");
        // The first back press only shows the hint; the second press right after it finishes the
        // activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());

        // A fresh login gives a new MainActivity, because the first one is already finishing.
        MainActivity other = login("store");
        other.findViewById(R.id.ivBack).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void updateCheckDownloadsAndInstallsOnlyAnotherVersion() {
        LoginActivity same = startApp();
        // The server still reports the app's own version 1.0, so nothing should start; with no
        // event to wait for, waitFor is fed a 1.5 s deadline so the check can finish before
        // asserting.
        long end = System.currentTimeMillis() + 1500;
        waitFor("the check to settle", () -> System.currentTimeMillis() > end);
        assertNull(shadowOf(same).getNextStartedActivity());

        StandInServer.setAppVersion("1.1");
        LoginActivity login = startApp();
        Intent[] install = new Intent[1];
        // The one-element array lets the polling lambda keep the intent it found for the checks
        // below.
        waitFor("the install intent", () -> (install[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The Uri carries the app's FileProvider authority; its path, resolved against external
        // storage, must point at the downloaded apk, which has to be non-empty.
        assertEquals("com.example.internalstaffspecial.fileprovider", install[0].getData().getAuthority());
        File apk = new File(Environment.getExternalStorageDirectory(), install[0].getData().getPath());
        assertTrue(apk.getPath(), apk.length() > 0);
    }

    @Test
    public void aFailedUpdateDownloadIsTriedOnceMoreAndThenLeft() throws Exception {
        // A file holds the download folder's name, so the apk cannot be written.
        File ext = Environment.getExternalStorageDirectory();
        // The storage directory must exist before createNewFile can place the blocking file in it.
        ext.mkdirs();
        assertTrue(new File(ext, "download").createNewFile());
        StandInServer.setAppVersion("1.1");
        LoginActivity login = startApp();
        settle();
        // After the failed attempts no install intent is started.
        assertNull(shadowOf(login).getNextStartedActivity());
        // The retry message is logged exactly once, so a failed download is retried one time and a
        // second failure is not retried again.
        assertEquals(1, ShadowLog.getLogs().stream().filter(l -> "下载apk失败，正在重新下载".equals(l.msg)).count());
    }

    private static ListView menu(MainActivity main) {
        return main.findViewById(R.id.listView);
    }

    private static List<Integer> entries(ListView menu) {
        List<Integer> icons = new ArrayList<>();
        // Each adapter item is an Integer icon resource, read in display order for comparison with
        // the expected lists.
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            icons.add((Integer) menu.getAdapter().getItem(i));
        }
        return icons;
    }
}
