/*
 * Lists Product rows and passes see, edit and delete taps to one listener fixed at construction.
 * setList replaces the backing list and triggers a redraw. getView reuses the holder stored in a
 * recycled row's tag, or inflates item_product. It then fills seven labelled lines and sets three
 * new click listeners that capture the row position. Null text fields and an unset area show as a
 * label with nothing after it.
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
import com.example.internalstaffspecial.bean.Product;
import com.example.internalstaffspecial.listener.OnEditOrDeleteProductListener;
import com.example.internalstaffspecial.utils.UiUtils;

import java.util.List;

/**
 * Lists products. A row's see, edit and delete buttons reach the listener as the row position.
 */
public class ProductAdapter extends BaseAdapter {
    private List<Product> mList;
    /**
     * Set once in the constructor; when it is null, all three buttons do nothing.
     */
    private OnEditOrDeleteProductListener mListener;

    public ProductAdapter(List<Product> list, OnEditOrDeleteProductListener listener) {
        mList = list;
        mListener = listener;
    }

    /**
     * The adapter keeps the given list object itself, so later changes to that list show on the
     * next redraw.
     */
    public void setList(List<Product> list) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(UiUtils.getContext()).inflate(R.layout.item_product, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The list is assumed non-null here; getCount returns 0 for a null list, so this line is
        // not reached then.
        Product product = mList.get(position);
        String name = product.getName() != null ? product.getName() : "";
        String model = product.getModel() != null ? product.getModel() : "";
        String triphaseDevice = product.getTriphaseDevice() != null ? product.getTriphaseDevice() : "";
        // AddProduceActivity stores -1 as the area when the area is not asked for.
        String area = product.getArea() != null && product.getArea() != -1 ? product.getArea() + "" : "";
        holder.mTvName.setText("产品名称：" + name);
        holder.mTvModel.setText("产品型号：" + model);
        holder.mTvTriphaseDevice.setText("单三相设备：" + triphaseDevice);
        // For example, an area of 120 prints 建筑面积：120, while null or -1 prints the label alone.
        holder.mTvArea.setText("建筑面积：" + area);
        // Price, number and total are joined as the bean returns them, with no empty-string
        // fallback.
        holder.mTvPrice.setText("单价：" + product.getPrice());
        holder.mTvNumber.setText("数量：" + product.getNumber());
        holder.mTvTotal.setText("合计：" + product.getTotal());
        // Listeners are set again on each bind, so the captured position belongs to the row
        // being shown.
        holder.mBtnSee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Reports the zero-based position captured at bind time.
                    mListener.onSeeProduct(position);
                }
            }
        });
        holder.mBtnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Uses the same captured position as the see button, so edit acts on the row
                    // that was shown.
                    mListener.onEditProduct(position);
                }
            }
        });
        holder.mBtnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The listener owns removal; this adapter only reports the position and
                    // changes nothing itself.
                    mListener.onDeleteProduct(position);
                }
            }
        });
        return convertView;
    }

    /**
     * Holds one field per view in item_product, filled by ButterKnife.bind through the holder's
     * binding class.
     */
    static class ViewHolder {
        @BindView(R.id.tvName)
        TextView mTvName;
        @BindView(R.id.tvModel)
        TextView mTvModel;
        @BindView(R.id.tvTriphaseDevice)
        TextView mTvTriphaseDevice;
        @BindView(R.id.tvArea)
        TextView mTvArea;
        @BindView(R.id.tvPrice)
        TextView mTvPrice;
        @BindView(R.id.tvNumber)
        TextView mTvNumber;
        @BindView(R.id.tvTotal)
        TextView mTvTotal;
        @BindView(R.id.btnSee)
        Button mBtnSee;
        @BindView(R.id.btnEdit)
        Button mBtnEdit;
        @BindView(R.id.btnDelete)
        Button mBtnDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
