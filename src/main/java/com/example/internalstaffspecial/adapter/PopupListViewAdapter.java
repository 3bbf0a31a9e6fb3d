package com.example.internalstaffspecial.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.example.internalstaffspecial.R;
import com.example.internalstaffspecial.bean.CompanyJson;
import com.example.internalstaffspecial.utils.UiUtils;

import java.util.List;

/**
 * Shows each choice's name as one line of text in a popup list.
 */
public class PopupListViewAdapter extends BaseAdapter {
    private List<CompanyJson> mList;

    public PopupListViewAdapter(List<CompanyJson> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list shows as zero rows.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mList != null ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows use QuYuAdapter1's ViewHolder, like the other item_popuplist adapters.
        QuYuAdapter1.ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(UiUtils.getContext()).inflate(R.layout.item_popuplist, parent, false);
            holder = new QuYuAdapter1.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (QuYuAdapter1.ViewHolder) convertView.getTag();
        }
        holder.mTvPopupText.setText(mList.get(position).getName());
        return convertView;
    }
}
