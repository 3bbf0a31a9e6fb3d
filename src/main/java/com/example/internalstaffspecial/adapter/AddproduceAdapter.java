/*
 * Shows a list of ProduceTwo devices, one row of two labelled lines each. setList swaps the
 * backing list and asks the list view to redraw. getView takes the holder from a recycled row's
 * tag, or inflates item_addproduce and binds a new holder, then writes the item's model and
 * support info.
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
import com.example.internalstaffspecial.bean.ProduceTwo;
import com.example.internalstaffspecial.utils.UiUtils;

import java.util.List;

/**
 * Lists devices with their model and support info.
 */
public class AddproduceAdapter extends BaseAdapter {
    /**
     * Every call reads this list, and setList is the path that swaps it and also triggers a
     * redraw.
     */
    private List<ProduceTwo> mList;

    public AddproduceAdapter(List<ProduceTwo> list) {
        mList = list;
    }

    public void setList(List<ProduceTwo> list) {
        mList = list;
        notifyDataSetChanged();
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
            convertView = LayoutInflater.from(UiUtils.getContext()).inflate(R.layout.item_addproduce, parent, false);
            holder = new ViewHolder(convertView);
            // Storing the holder in the tag lets a recycled row skip the view lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ProduceTwo produceTwo = mList.get(position);
        // A null model shows the label with nothing after it, instead of the text null, and
        // support info below follows the same rule.
        String model = produceTwo.getModel() != null ? produceTwo.getModel() : "";
        String supportInfo = produceTwo.getSupportInfo() != null ? produceTwo.getSupportInfo() : "";
        holder.mTvModel.setText("设备型号：" + model);
        holder.mTvSupportInfo.setText("辅助信息：" + supportInfo);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tvModel)
        TextView mTvModel;
        @BindView(R.id.tvSupportInfo)
        TextView mTvSupportInfo;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
