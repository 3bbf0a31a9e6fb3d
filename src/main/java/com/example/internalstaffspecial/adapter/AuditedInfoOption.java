/*
 * Builds option rows from two parallel arrays. The label array alone sets the row count and the
 * item. getView reads both arrays at the same index. Rows are inflated from item_audited_option
 * once and then reused through the holder kept in the view tag.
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
import com.example.internalstaffspecial.utils.UiUtils;

/**
 * Shows one icon and label per row. labels and icons are parallel arrays of the same length.
 */
public class AuditedInfoOption extends BaseAdapter {
    private String[] mLabels;
    /**
     * Drawable resource ids, read by row position in getView, so this array must hold at least as
     * many entries as labels.
     */
    private int[] mIcons;

    public AuditedInfoOption(String[] labels, int[] icons) {
        mLabels = labels;
        mIcons = icons;
    }

    @Override
    public int getCount() {
        // A null label array means no rows, so getView is not reached and the icon array goes
        // unread.
        return mLabels != null ? mLabels.length : 0;
    }

    @Override
    public Object getItem(int position) {
        return mLabels != null ? mLabels[position] : null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(UiUtils.getContext()).inflate(R.layout.item_audited_option, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mIvOption.setImageResource(mIcons[position]);
        holder.mTvOption.setText(mLabels[position]);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.ivOption)
        ImageView mIvOption;
        @BindView(R.id.tvOption)
        TextView mTvOption;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
