/*
 * Shows a list of drawable resource ids as image cards, one per row. getView reuses the holder
 * stored in a recycled row's tag, or inflates item_manger and binds a new one. It then sets the
 * row's image from the id at that position.
 */
package com.example.internalstaffspecial.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.internalstaffspecial.R;
import com.example.internalstaffspecial.utils.UiUtils;

import java.util.List;

/**
 * Shows one entry card per image resource id.
 */
public class MangerAdapter extends BaseAdapter {
    /**
     * Each element is unboxed when it is set on the image view, so each must be a non-null
     * resource id.
     */
    private List<Integer> mList;

    public MangerAdapter(List<Integer> list) {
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(UiUtils.getContext()).inflate(R.layout.item_manger, parent, false);
            holder = new ViewHolder(convertView);
            // Keeping the holder in the tag lets a recycled row skip the view lookup.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mIvManger.setImageResource(mList.get(position));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.ivManger)
        ImageView mIvManger;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
