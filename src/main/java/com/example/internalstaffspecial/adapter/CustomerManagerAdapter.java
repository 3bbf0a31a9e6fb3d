/*
 * Feeds a list view with customer rows, each showing the householder name and contact, the meter
 * number and a five-part address. The list comes from the constructor or from setList, which also
 * makes the view redraw. getView recycles row views through the ViewHolder stored as their tag,
 * and it rebinds every text and click handler on each call. Taps on the info area and on the edit
 * button go to the listener from setOnCustomerClickListener, passing the row position. The
 * listener may be set or replaced at any time, because it is read only when a tap happens.
 */
package com.example.internalstaffspecial.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.internalstaffspecial.R;
import com.example.internalstaffspecial.bean.ProjectFindProject;
import com.example.internalstaffspecial.listener.OnCustomerClickListener;
import com.example.internalstaffspecial.utils.UiUtils;

import java.util.List;

public class CustomerManagerAdapter extends BaseAdapter {
    private List<ProjectFindProject.ResultDataBean.RowsBean> mList;
    private OnCustomerClickListener mOnCustomerClickListener;

    /**
     * Keeps the given list by reference and calls notifyDataSetChanged so the list view asks again
     * for count and rows. Passing null makes getCount report zero.
     */
    public void setList(List<ProjectFindProject.ResultDataBean.RowsBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setOnCustomerClickListener(OnCustomerClickListener onCustomerClickListener) {
        mOnCustomerClickListener = onCustomerClickListener;
    }

    public CustomerManagerAdapter(List<ProjectFindProject.ResultDataBean.RowsBean> list) {
        mList = list;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row is available, so a new row is inflated and its
        // holder is kept as the tag. Otherwise the holder from the earlier inflation is reused and
        // the views are not looked up again.
        if (convertView == null) {
            convertView = LayoutInflater.from(UiUtils.getContext()).inflate(R.layout.item_customermanager, parent, false);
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
        String village = rowsBean.getVillage() != null ? rowsBean.getVillage() : "";
        // Missing parts become empty strings, so the five parts are always joined by four single
        // spaces. For example, with only s set to A, the address is A followed by four spaces.
        String address = s + " " + xq + " " + areaQ + " " + town + " " + village;
        // Hidden on every bind, whatever state the recycled row view was left in.
        holder.mBtnDelete.setVisibility(View.GONE);
        String name = rowsBean.getHouseholder() != null ? rowsBean.getHouseholder() : "";
        String contact = rowsBean.getHouseholderContact() != null ? rowsBean.getHouseholderContact() : "";
        String meterNumber = rowsBean.getMeterNumber() != null ? rowsBean.getMeterNumber() : "";
        holder.mTvNameOrPhone.setText(name + "        " + contact);
        holder.mTvNum.setText("电表号：" + meterNumber);
        holder.mTvAddress.setText("地址：" + address);
        // New listeners are set on each bind and capture this call's position. A recycled view
        // therefore reports the row it now shows, not the one it was created for.
        holder.mllInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnCustomerClickListener != null) {
                    mOnCustomerClickListener.seeCustomer(position);
                }
            }
        });
        holder.mBtnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnCustomerClickListener != null) {
                    mOnCustomerClickListener.editCustomer(position);
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tvNameOrPhone)
        TextView mTvNameOrPhone;
        @BindView(R.id.tvNum)
        TextView mTvNum;
        @BindView(R.id.tvAddress)
        TextView mTvAddress;
        @BindView(R.id.btnEdit)
        TextView mBtnEdit;
        @BindView(R.id.llInfo)
        FrameLayout mllInfo;
        @BindView(R.id.btnDelete)
        Button mBtnDelete;
        @BindView(R.id.ivFillInState)
        ImageView mIvFillInState;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
