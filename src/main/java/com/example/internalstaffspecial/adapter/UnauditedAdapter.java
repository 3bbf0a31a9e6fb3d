/*
 * Feeds a list widget from a list of project rows, turning each row into name and phone, meter
 * number, address and company-and-time text. setList swaps the backing list and asks attached
 * views to redraw. getCount and getItem treat a null list as empty, while getView reuses recycled
 * row views through a ViewHolder kept in the view's tag. Each optional string field read in
 * getView is replaced by an empty string before concatenation, so no "null" text appears.
 */
package com.example.internalstaffspecial.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.internalstaffspecial.R;
import com.example.internalstaffspecial.bean.ProjectFindProject;
import com.example.internalstaffspecial.utils.UiUtils;

import java.util.List;

public class UnauditedAdapter extends BaseAdapter {
    private List<ProjectFindProject.ResultDataBean.RowsBean> mList;

    public UnauditedAdapter(List<ProjectFindProject.ResultDataBean.RowsBean> list) {
        mList = list;
    }

    public void setList(List<ProjectFindProject.ResultDataBean.RowsBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList == null ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they do not stay tied to a row across setList calls.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A fresh view is inflated and tagged with its holder only when no recycled one is
        // offered. A recycled view must already carry a ViewHolder tag from an earlier pass.
        if (convertView == null) {
            convertView = LayoutInflater.from(UiUtils.getContext()).inflate(R.layout.item_unaudited, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ProjectFindProject.ResultDataBean.RowsBean rowsBean = mList.get(position);
        String s = "";
        if (rowsBean.getS() != null) {
            s = rowsBean.getS();
        }
        String xq = "";
        if (rowsBean.getXq() != null) {
            xq = rowsBean.getXq();
        }
        String areaQ = "";
        if (rowsBean.getAreaQ() != null) {
            areaQ = rowsBean.getAreaQ();
        }
        String town = "";
        if (rowsBean.getTown() != null) {
            town = rowsBean.getTown();
        }
        String village = "";
        if (rowsBean.getVillage() != null) {
            village = rowsBean.getVillage();
        }
        // Address parts are joined with single spaces even when empty. With only s="A" and
        // village="B" set, the text is "A    B" with four spaces.
        String address = s + " " + xq + " " + areaQ + " " + town + " " + village;
        String householder = "";
        if (rowsBean.getHouseholder() != null) {
            householder = rowsBean.getHouseholder();
        }
        String householderContact = "";
        if (rowsBean.getHouseholderContact() != null) {
            householderContact = rowsBean.getHouseholderContact();
        }
        String meterNumber = "";
        if (rowsBean.getMeterNumber() != null) {
            meterNumber = rowsBean.getMeterNumber();
        }
        //姓名 电话
        viewHolder.mTvNameOrPhone.setText(householder + "        " + householderContact);
        viewHolder.mTvNum.setText("电表号：" + meterNumber);
        viewHolder.mTvAddress.setText("地址：" + address);

        String companyName = "";
        if (rowsBean.getCompanyName() != null) {
            companyName = rowsBean.getCompanyName();
        }
        String lastUpdateTime = "";
        // A last-update time of 0 is treated as unset and leaves the time blank. Any other value
        // is formatted as year-month-day hour:minute.
        if (rowsBean.getLastUpdateTime() != 0) {
            lastUpdateTime = UiUtils.getFormatDate("yyyy-MM-dd HH:mm", rowsBean.getLastUpdateTime());
        }
        viewHolder.mTvCompanyOrTime.setText(companyName + "    " + lastUpdateTime);
        return convertView;
    }

    /**
     * Holds one row's views so getView can skip repeated lookups. Its fields are filled by the
     * binding class when it is constructed.
     */
    static class ViewHolder {
        @BindView(R.id.tvNameOrPhone)
        TextView mTvNameOrPhone;
        @BindView(R.id.tvNum)
        TextView mTvNum;
        @BindView(R.id.tvAddress)
        TextView mTvAddress;
        @BindView(R.id.tvCompanyOrTime)
        TextView mTvCompanyOrTime;
        @BindView(R.id.tvHasImg)
        TextView mTvHasImg;
        @BindView(R.id.llInfo)
        RelativeLayout mLlInfo;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
