/*
 * Drives the supervisor's examine screen through the shared test base. The screen is opened from
 * the menu, and the tests wait until both tab fragments have a list adapter. They then check the
 * status of every loaded row and the text each row shows, and that tapping a row opens the audit
 * detail screen for the same project. The helpers read adapter items as ProjectFindProject rows,
 * so the assertions compare against the data the list was given rather than fixed names.
 */
package com.example.internalstaffspecial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.example.internalstaffspecial.activity.AuditedInfoActivity;
import com.example.internalstaffspecial.activity.ExamineActivity;
import com.example.internalstaffspecial.bean.ProjectFindProject;
import com.example.internalstaffspecial.fragment.AuditedFragment;
import com.example.internalstaffspecial.fragment.UnauditedFragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The supervisor's audit lists (待审核 / 已审核) and opening a project for audit. */
public class AuditJobsTest extends AppTestBase {

    @Test
    public void eachTabListsTheCompanysProjectsOfItsStatus() {
        ExamineActivity examine = openExamine();
        ListView waiting = list(examine, UnauditedFragment.class);
        ListView audited = list(examine, AuditedFragment.class);
        // Each adapter is set only once its load replies, so reading either list earlier would
        // find a null adapter.
        waitFor("both lists", () -> waiting.getAdapter() != null && audited.getAdapter() != null);

        // The lists must match exactly: five waiting and four passed projects, so any extra or
        // missing row fails.
        assertEquals(List.of("WAIT", "WAIT", "WAIT", "WAIT", "WAIT"), statuses(waiting.getAdapter()));
        assertEquals(List.of("PASS", "PASS", "PASS", "PASS"), statuses(audited.getAdapter()));

        View row = row(waiting, 0);
        ProjectFindProject.ResultDataBean.RowsBean first = project(waiting.getAdapter(), 0);
        // In the list row, name and contact are joined by eight spaces, while the detail screen
        // uses seven. Both separators are compared literally.
        assertEquals(first.getHouseholder() + "        " + first.getHouseholderContact(), text(row, R.id.tvNameOrPhone));
        assertEquals("电表号：" + first.getMeterNumber(), text(row, R.id.tvNum));
        // The pattern fixes the group name and four spaces, then any minute-precision yyyy-MM-dd
        // HH:mm timestamp, without pinning its value.
        assertTrue(text(row, R.id.tvCompanyOrTime).matches("星河暖通集团    \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
    }

    @Test
    public void aRowOpensTheProjectForAudit() {
        ExamineActivity examine = openExamine();
        ListView waiting = list(examine, UnauditedFragment.class);
        waitFor("the waiting list", () -> waiting.getAdapter() != null);
        // The item is read before the click, so the detail screen can be compared with the project
        // that row carried.
        ProjectFindProject.ResultDataBean.RowsBean first = project(waiting.getAdapter(), 0);
        // Position and id are both 0, and the real row view is passed in, so the list's click
        // listener receives an actual child.
        waiting.performItemClick(row(waiting, 0), 0, 0);

        AuditedInfoActivity info = next(examine, AuditedInfoActivity.class);
        View root = info.getWindow().getDecorView();
        assertEquals(first.getHouseholder() + "       " + first.getHouseholderContact(), text(root, R.id.tvNameOrPhone));
        // Here the label ends in an ASCII colon, unlike the full-width colon in the list row.
        assertEquals("电表号:" + first.getMeterNumber(), text(root, R.id.tvNum));
        assertTrue(text(root, R.id.tvAddress).startsWith("地址:"));
        assertEquals("批量审核", text(root, R.id.tvRight));
        ListView options = info.findViewById(R.id.listView);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            labels.add(text(row(options, i), R.id.tvOption));
        }
        assertEquals(List.of("安装协议", "两图两表", "验收", "承诺书", "附件"), labels);

        info.findViewById(R.id.ivBack).performClick();
        // Back finishes the detail screen instead of navigating inside it.
        assertTrue(info.isFinishing());
    }

    private static ExamineActivity openExamine() {
        return openFromMenu("jianli", R.mipmap.examine, ExamineActivity.class).get();
    }

    private static ListView list(ExamineActivity examine, Class<? extends Fragment> tab) {
        // This requires the tab fragment's view to exist, because getView() is null before the
        // fragment has created it.
        return fragment(examine, tab).getView().findViewById(R.id.listView);
    }

    private static ProjectFindProject.ResultDataBean.RowsBean project(ListAdapter adapter, int i) {
        // The cast assumes every adapter item is a RowsBean, and any other item type throws
        // ClassCastException.
        return (ProjectFindProject.ResultDataBean.RowsBean) adapter.getItem(i);
    }

    private static List<String> statuses(ListAdapter adapter) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Statuses are collected in adapter order, so a row of the other status in either tab
            // breaks the list equality.
            out.add(project(adapter, i).getStatu());
        }
        return out;
    }
}
