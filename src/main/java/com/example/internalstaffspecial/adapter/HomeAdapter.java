/*
 * Backs a room list with HomeBean items and reports delete taps to whoever set an
 * OnDeleteListener. getView reuses a recycled row through the holder in its tag, or inflates
 * item_home. It then writes the number, area, unit load and room load, and sets a fresh click
 * listener on the delete button. The room load multiplication runs before joining with the label,
 * so a unit load of 100 and an area of 20 show 2000. The adapter removes nothing itself; the
 * listener's owner changes the list and calls setList to redraw.
 */
package com.example.internalstaffspecial.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.internalstaffspecial.R;
import com.example.internalstaffspecial.bean.HomeBean;
import com.example.internalstaffspecial.utils.UiUtils;

import java.util.List;

/**
 * Lists rooms numbered from 1 with area, unit load and room load (unit load × area). A row's
 * delete button reaches an optional OnDeleteListener as the row position.
 */
public class HomeAdapter extends BaseAdapter {
    private List<HomeBean> mList;
    /**
     * May stay null, in which case delete taps are ignored. It can be set at any time, since a
     * click reads this field when it fires, not when the row is bound.
     */
    private OnDeleteListener mOnDeleteListener;

    public HomeAdapter(List<HomeBean> list) {
        mList = list;
    }

    public void setList(List<HomeBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        mOnDeleteListener = onDeleteListener;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(UiUtils.getContext()).inflate(R.layout.item_home, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HomeBean homeBean = mList.get(position);
        // The number comes from the position, not from the bean, so rooms after a removed one are
        // renumbered on the next redraw.
        holder.mTvRoomNumber.setText("房间号：" + (position + 1));
        holder.mTvRoomArea.setText("房间面积：" + homeBean.getRoomArea());
        holder.mTvUnitLoad.setText("单位负荷：" + homeBean.getUnitLoad());
        // Same product as the rommLoad value TwoFragment submits.
        holder.mTvRoomLoad.setText("房间负荷：" + homeBean.getUnitLoad() * homeBean.getRoomArea());
        // Set on each bind, so the captured position belongs to the row being shown.
        holder.mBtnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDeleteListener != null) {
                    // position is the one captured when this row was last bound, counted from 0.
                    mOnDeleteListener.onDeleteClick(position);
                }
            }
        });
        return convertView;
    }

    /**
     * Receives the zero-based index into the current list, which is one less than the room number
     * shown.
     */
    public interface OnDeleteListener {
        void onDeleteClick(int position);
    }

    static class ViewHolder {
        @BindView(R.id.tvRoomNumber)
        TextView mTvRoomNumber;
        @BindView(R.id.tvRoomArea)
        TextView mTvRoomArea;
        @BindView(R.id.tvUnitLoad)
        TextView mTvUnitLoad;
        @BindView(R.id.tvRoomLoad)
        TextView mTvRoomLoad;
        @BindView(R.id.btnDelete)
        Button mBtnDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
