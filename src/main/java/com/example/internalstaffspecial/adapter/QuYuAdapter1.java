/*
 * Lists the region entries of a RegionFindGroupedRegion reply in a popup, showing each entry's
 * name on an item_popuplist row. Each row's TextView is looked up once through ViewHolder and kept
 * in the view's tag, so recycled rows skip both inflation and binding.
 */
package com.example.internalstaffspecial.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.internalstaffspecial.R;
import com.example.internalstaffspecial.bean.RegionFindGroupedRegion;
import com.example.internalstaffspecial.utils.UiUtils;

import java.util.List;

public class QuYuAdapter1 extends BaseAdapter {
    private List<RegionFindGroupedRegion.ResultDataBean> mList;

    public QuYuAdapter1(List<RegionFindGroupedRegion.ResultDataBean> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no row is requested and getView never reads a null list.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mList != null ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id; entries carry no id of their own here.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Passing the parent with attachToRoot false gives the row the parent's layout params
            // while leaving it to the ListView to add.
            convertView = LayoutInflater.from(UiUtils.getContext()).inflate(R.layout.item_popuplist, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Only the name is shown; the whole bean stays reachable through getItem(position).
        RegionFindGroupedRegion.ResultDataBean resultDataBean = mList.get(position);
        holder.mTvPopupText.setText(resultDataBean.getName());
        return convertView;
    }

    /**
     * Row holder for item_popuplist, shared by the other popup list adapters.
     */
    static class ViewHolder {
        /**
         * ButterKnife fills this field by id when the constructor binds; the field must not be
         * private for its generated binder to set it.
         */
        @BindView(R.id.tvPopupText)
        TextView mTvPopupText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
