/*
 * Feeds a list view with customer rows that show the householder, meter number and address text,
 * plus a review status. Rows come from the constructor or from setList, which redraws the list.
 * getView reuses recycled row views through their tagged ViewHolder and fills every text on each
 * call. The status string picks the icon, the label text and the label colour; of the three
 * handled statuses, only PASS gets its own colour.
 */
package com.example.internalstaffspecial.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.internalstaffspecial.R;
import com.example.internalstaffspecial.bean.ProjectFindProject;
import com.example.internalstaffspecial.utils.UiUtils;

import java.util.List;

public class StortAdapter extends BaseAdapter {
    private List<ProjectFindProject.ResultDataBean.RowsBean> mList;

    public StortAdapter(List<ProjectFindProject.ResultDataBean.RowsBean> list) {
        mList = list;
    }

    /**
     * Keeps the given list by reference; null is accepted and counts as no rows.
     */
    public void setList(List<ProjectFindProject.ResultDataBean.RowsBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mList != null ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view already carries its holder as tag, so the id lookups run once per row
        // view.
        if (convertView == null) {
            convertView = LayoutInflater.from(UiUtils.getContext()).inflate(R.layout.item_stort, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ProjectFindProject.ResultDataBean.RowsBean rowsBean = mList.get(position);
        String s = rowsBean.getS() != null ? rowsBean.getS() : "";
        String xq = rowsBean.getXq() != null ? rowsBean.getXq() : "";
        String areaQ = rowsBean.getAreaQ() != null ? rowsBean.getAreaQ() : "";
        String town = rowsBean.getTown() != null ? rowsBean.getTown() : "";
        String name = rowsBean.getHouseholder() != null ? rowsBean.getHouseholder() : "";
        String contact = rowsBean.getHouseholderContact() != null ? rowsBean.getHouseholderContact() : "";
        String meterNumber = rowsBean.getMeterNumber() != null ? rowsBean.getMeterNumber() : "";
        String village = rowsBean.getVillage() != null ? rowsBean.getVillage() : "";
        // Null parts become empty, but the separators stay. With only town set to X, the address
        // reads three spaces, then X, then one space.
        String address = s + " " + xq + " " + areaQ + " " + town + " " + village;
        holder.mTvNameOrPhone.setText(name + "        " + contact);
        holder.mTvNum.setText("电表号：" + meterNumber);
        holder.mTvAddress.setText("地址：" + address);
        // Each of PASS, WAIT and FAIL sets the icon, label and colour together. WAIT and FAIL
        // share the grey colour and differ only in icon and label.
        if (rowsBean.getStatu().equals("PASS")) {
            holder.mIvStatu.setImageResource(R.mipmap.stuta_pass);
            holder.mTvStatu.setTextColor(UiUtils.getResources().getColor(R.color.txt_statu_pass));
            holder.mTvStatu.setText("审核通过");
        } else if (rowsBean.getStatu().equals("WAIT")) {
            holder.mIvStatu.setImageResource(R.mipmap.stuta_wait);
            holder.mTvStatu.setTextColor(UiUtils.getResources().getColor(R.color.txt_999));
            holder.mTvStatu.setText("未审核");
        } else if (rowsBean.getStatu().equals("FAIL")) {
            holder.mIvStatu.setImageResource(R.mipmap.stuta_fial);
            holder.mTvStatu.setTextColor(UiUtils.getResources().getColor(R.color.txt_999));
            holder.mTvStatu.setText("审核未通过");
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tvNameOrPhone)
        TextView mTvNameOrPhone;
        @BindView(R.id.tvNum)
        TextView mTvNum;
        @BindView(R.id.tvAddress)
        TextView mTvAddress;
        @BindView(R.id.ivStatu)
        ImageView mIvStatu;
        @BindView(R.id.tvStatu)
        TextView mTvStatu;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
